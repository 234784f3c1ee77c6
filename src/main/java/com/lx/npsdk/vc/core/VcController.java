/*
 * Coordinates a video chat session on the app side: a lazily created singleton holds the camera,
 * the audio manager and the P2PController obtained in init. Camera open and close run as jobs on
 * its ThreadPool instead of on the caller's thread. sendData checks the size of an NV21 frame,
 * adjusts its rotation and passes it with a native format code to P2PController. The flags
 * mPauseVideo, mSound and mMicphone track media state, and the switch and mute methods update them
 * alongside the matching P2PController or audio manager call. init must run before sendData, the
 * switch methods, initAudio or startAudio, because those use objects that init creates.
 */
package com.lx.npsdk.vc.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.util.Log;
import android.view.SurfaceHolder;

import com.lx.npsdk.ui.thread.FutureListener;
import com.lx.npsdk.ui.thread.ThreadPool;
import com.lx.npsdk.vc.audio.VcAudioManager;

public class VcController {
	private static String TAG = VcController.class.getSimpleName();

	public boolean mPauseVideo = false;
	public boolean mSound = false;
	public boolean mMicphone = false;
	private int checkTimes = 0;

	private static VcController mInstance = null;
	private ThreadPool threadPool = new ThreadPool(1, 1);
	private Context appContext;
	private VcCamera mVcCamera = null;
	private P2PController p2pController;
	private VcAudioManager mAudioManager = null;

	private VcController() {

	}

	/**
	 * @Title: startCamera
	 * @Description: 打开摄像头
	 * @param surfaceHolder
	 * @param fronCamer 是否前置摄像头
	 * @return void
	 */
	public void startCamera(SurfaceHolder surfaceHolder, boolean fronCamer) {
		// Returns at once and the camera opens later on the pool thread, so a failure shows up
		// only in the log.
		VcController.this.execute(new StartCameraRunnable(surfaceHolder,
				fronCamer));
	}

	/**
	 * @Description: 关闭摄像头
	 * @return void
	 */
	public void closeCamera() {
		VcController.this.execute(new CloseCameraRunnable());
	}

	public static VcController getInstance() {
		if (mInstance == null) {
			mInstance = new VcController();
			Log.d(TAG, "【VV】VcController.getInstance|new instance succ");
		}
		return mInstance;
	}

	/**
	 * @Title: initVcController
	 * @param appContext
	 * @return void
	 */
	public void init(Context appContext) {
		Log.i(TAG, "【VV】initVcController start...");
		this.appContext = appContext;
		this.p2pController = P2PController.getInstance();
		mPauseVideo = false;
		mSound = false;
		mMicphone = false;
		mAudioManager = new VcAudioManager();
		if (this.mVcCamera == null) {
			this.mVcCamera = new VcCamera(this);
		}
		Log.i(TAG, "【VV】initVcController end...");
	}

	public void uninit() {
		// All three flags are set to true, the reverse of the reset in init. Closing the camera is
		// queued just as closeCamera does, so it may finish after this method returns.
		mMicphone = true;
		mSound = true;
		mPauseVideo = true;
		stopAudio();
		closeCamera();
	}

	/**
	 * @Title: execute
	 * @param runnable
	 * @return void
	 */
	public void execute(final Runnable runnable) {
		// The job yields true once run returns; that value carries no other meaning.
		this.threadPool.submit(new ThreadPool.Job<Boolean>() {
			@Override
			public Boolean run(ThreadPool.JobContext jobContext) {
				runnable.run();
				return true;
			}
		});

	}

	/**
	 * @Title: execute
	 * @param runnable
	 * @param futurelistener
	 * @return void
	 */
	public void execute(final Runnable runnable,
			FutureListener<Boolean> futurelistener) {
		this.threadPool.submit(new ThreadPool.Job<Boolean>() {
			@Override
			public Boolean run(ThreadPool.JobContext jobContext) {
				runnable.run();
				return true;
			}
		}, futurelistener);
	}

	public VcCamera getVcCamera() {
		return mVcCamera;
	}

	public Context getAppContext() {
		return appContext;
	}

	/**
	 * @Title: sendData
	 * @return int 返回类型
	 */
	public int sendData(long toAccount, byte[] nv21Data, int previewFormat,
			int surfaceWidth, int surfaceHeight, int isRotate, int orientation,
			boolean mirror, int previewIndex) {
		// The frame must have the NV21 size of width*height*3/2 bytes, for example 460800 for
		// 640x480. Any other length returns -3 without sending anything.
		if (nv21Data.length != surfaceWidth * surfaceHeight * 3 / 2) {
			return -3;
		}
		checkTimes = 0;
		// Unmirrored frames get 180 added to isRotate, so a value of 90 reaches native code as
		// 270.
		if (!mirror) {
			isRotate += 180;
		}
		// The timestamp is the system time in milliseconds at the moment of sending, and the
		// native format code comes from getJNIFormat.
		return p2pController.sendVideoData(toAccount, nv21Data, previewFormat,
				surfaceWidth, surfaceHeight, isRotate, orientation, mirror,
				getJNIFormat(previewFormat), previewIndex,
				System.currentTimeMillis());
	}

	/**
	 * @Title: switchVideoChat
	 * @Description: 切换到视频
	 * @param @param account 参数
	 * @return int 返回类型
	 * @throws
	 */
	public int switchVideoChat(long account) {
		mPauseVideo = false;
		mSound = false;
		// The P2PController result is ignored, and this method returns 0 in every case.
		p2pController.switchVideoChat(account);
		return 0;
	}

	/**
	 * @Title: switchAudioChat
	 * @Description: 切换到音频
	 * @param @param account 参数
	 * @return int 返回类型
	 * @throws
	 */
	public int switchAudioChat(long account) {
		// Switching to audio marks video as paused, while switchVideoChat clears that flag.
		mPauseVideo = true;
		mSound = false;
		p2pController.switchAudioChat(account);
		return 0;
	}

	public void setAudioInputMute(boolean enable) {
		if (mAudioManager != null) {
			Log.i(TAG, "【VV】setAudioInputMute|enable=" + enable);
			// mMicphone records the same value that is passed to the audio manager's mute call.
			this.mMicphone = enable;
			mAudioManager.setAudioInputMute(mMicphone);
		}
	}

	public void setAudioOutputMute(boolean enable) {
		if (mAudioManager != null) {
			Log.i(TAG, "【VV】setAudioOutputMute|enable=" + enable);
			this.mSound = enable;
			mAudioManager.setAudioOutputMute(mSound);
		}
	}

	public boolean initAudio(Context ctx, int  tcpPort) {
		// Requires init, which creates mAudioManager; unlike stopAudio, this method has no null
		// check.
		return mAudioManager.initAudio(ctx, tcpPort);
	}

	public void startAudio() {
		mAudioManager.startAudio();
	}

	public void stopAudio() {
		if (mAudioManager == null) {
			Log.w(TAG, "【VV】stopAudio|mAudioManager is null");
			return;
		}
		mAudioManager.stopAudio();
	}

	class StartCameraRunnable implements Runnable {
		SurfaceHolder mSurfaceHolder;
		boolean isFronCamer;

		public StartCameraRunnable(SurfaceHolder holder, boolean fronCamer) {
			this.mSurfaceHolder = holder;
			this.isFronCamer = fronCamer;
		}

		@Override
		public void run() {
			// Raises the pool thread to audio priority before the camera is opened.
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
			// 初始化摄像头
			boolean result = mVcCamera.openCamera(isFronCamer);
			// Thanks to short-circuit evaluation, startCamera runs only when openCamera succeeded,
			// and either failure produces the same log line.
			if (!result || !mVcCamera.startCamera(mSurfaceHolder)) {
				Log.e(TAG,
						"【VV】SurfaceHolderListener|camera open fail,currThread="
								+ Thread.currentThread());
			}
		}
	}

	class CloseCameraRunnable implements Runnable {
		@Override
		public void run() {
			if (mVcCamera != null) {
				mVcCamera.closeCamera();
			}
		}
	}

	/**
	 * Keys are Android ImageFormat values. Any other format
	 * gets the same result as NV21.
	 */
	private int getJNIFormat(int previewFormat) {
		int format = 0;
		switch (previewFormat) {
		case ImageFormat.NV21:
			format = 3;
			break;
		case ImageFormat.RGB_565:
			format = 7;
			break;
		case ImageFormat.YV12:
			format = 2;
			break;
		default:
			format = 3;
		}
		return format;
	}
}
