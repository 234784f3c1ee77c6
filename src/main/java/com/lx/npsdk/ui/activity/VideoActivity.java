/*
 * Base screen for a video call. onCreate sets full-screen, keep-screen-on and show-when-locked
 * window flags, initialises the VcController singleton and registers a headset-plug receiver that
 * switches the speakerphone. Subclasses then call initGLSurfaceView and initLocalSurfaceView to
 * bind the GL video views and the local camera preview. The preview's surface callback starts and
 * closes the camera through VcController. Orientation bands drive GL rotation, camera rotation and
 * the peer clip flag together. UI messages from the IMBase service reach uiProcess and are handed
 * to onMessage on the main thread.
 */
package com.lx.npsdk.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.message.UIMessageHandler;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.npsdk.R;
import com.lx.npsdk.vc.core.P2PController;
import com.lx.npsdk.vc.core.VcCamera;
import com.lx.npsdk.vc.core.VcController;
import com.lx.npsdk.vc.opengl.GLRender;
import com.lx.npsdk.vc.opengl.GLView;

public  class VideoActivity  extends FragmentActivity implements UIMessageHandler {

    private static final String TAG = VideoActivity.class.getSimpleName();
    /**
     * Enabled in onResume and disabled in onPause, each only when non-null.
     */
    protected OrientationEventListener orientationListener = null;
    protected P2PController p2pController;
    /**
     * VcController singleton, initialised in onCreate and uninitialised in release; it starts and
     * closes the camera and starts audio.
     */
    protected VcController myController;
    /**
     * release unregisters this receiver and nulls the field, so a repeated release skips
     * unregisterReceiver.
     */
    protected BroadcastsHandler mBoardcaseHandler = null;
    protected AudioManager mAudioManager = null;
    /**
     * Screen size in pixels, read once in onCreate in whatever orientation the screen had then.
     */
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    /**
     * Camera wrapper that orientation changes rotate and SwitchCameraRunnable switches;
     * surfaceDestroyed closes the camera only when this is non-null.
     */
    protected VcCamera myCamera;
    protected boolean mRemoteHasCamera = false;
    protected boolean mRemoteHasVideo = false;
    protected boolean mLandscape = false;
    /**
     * Set by setDisplayMode to true when the local camera orientation and the peer orientation
     * fall in different groups.
     */
    protected boolean mfPeerClip = false;
    protected int mOrientation = 0;
    /**
     * Peer orientation passed to setDisplayMode on every orientation change, where 0 and 2 form
     * one group and any other value the other.
     */
    protected int mPeerAngle = 0;
    protected SurfaceHolderListener mSurfaceHolderListener;
    /**
     * True from surfaceCreated until surfaceDestroyed of the local preview.
     */
    protected boolean mSurfaceCreated = false;
    /**
     * Static, so the chosen camera facing outlives this activity instance; passed to startCamera
     * in surfaceCreated and flipped by SwitchCameraRunnable.
     */
    public static boolean isFronCamer = true;
    protected boolean isMute = false;
    protected SurfaceView localSurfaceView;
    /**
     * Renderer for bigVideo, made by initGLSurfaceView(int); onStart, setDisplayMode and
     * orientation handling call it directly, so it must exist before onStart runs.
     */
    protected GLRender glRender = null;
    protected GLView bigVideo;
    /**
     * Second GL view and renderer, set up by initGLSurfaceView(GLView), which starts and rotates
     * the renderer itself.
     */
    protected GLView bigVideoSmall;
    protected GLRender glRenderSmall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mAudioManager = (AudioManager)super.getSystemService(Context.AUDIO_SERVICE);
        // requestWindowFeature must come before any content is set, so subclasses call
        // setContentView only after super.onCreate.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.myController = VcController.getInstance();
        this.myController.init(getApplicationContext());
        this.p2pController = P2PController.getInstance();
        this.mBoardcaseHandler = new BroadcastsHandler();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current headset
        // state at once and the speakerphone is set right away.
        super.registerReceiver(this.mBoardcaseHandler, filter);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.mScreenWidth = dm.widthPixels;
        this.mScreenHeight = dm.heightPixels;

    }

    /**
     * Because the views render only when dirty, onRenderCreated requests one frame so the first
     * image appears without waiting for new data.
     */
    public class GLRenderListener_impl implements GLRender.GLRenderListener  {

        @Override
        public void onRenderCreated(GLRender render) {
            Log.d(TAG, "【VV】onRenderCreated");
            render.requestRender();

        }
        @Override
        public void onRenderInfoNotify(GLRender render,int width,int height,int degree,boolean isClipMode) {
            // Non-clip mode forces a rotation of 180 over whatever orientation handling set; clip
            // mode leaves the rotation alone.
            if(isClipMode==false) {
                render.setGLRotation(180);
            }
        }

        @Override
        public void onRenderFlush(GLRender render) {
        }

        @Override
        public void onRenderDestroyed(GLRender render) {
        }

        @Override
        public void onRenderReset(GLRender render) {
        }
    }

    /**
     * Example: camera 0 with peer 1 gives mfPeerClip true, camera 90 with peer 0 gives true, and
     * camera 90 with peer 3 gives false. The renderer is then given mLandscape, with the second
     * argument fixed at true.
     */
    protected void setDisplayMode(int cameraOrient,int peerOrient) {
        if((cameraOrient==0) || (cameraOrient==180)) {
            if((peerOrient==0) || (peerOrient==2)) {
                this.mfPeerClip = false;
            }
            else {
                this.mfPeerClip = true;
            }
        }
        else {
            if((peerOrient==0) || (peerOrient==2)) {
                this.mfPeerClip = true;
            }
            else {
                this.mfPeerClip = false;
            }
        }
        this.glRender.setDisplayMode(this.mLandscape, true);
    }

    /**
     * Applies the portrait settings once, the same as the 0-degree band of
     * MyOrientationEventListener; it neither creates nor enables a listener.
     */
    protected void registerOrientationListener() {
        this.glRender.setGLRotation(90);
        this.myCamera.setRotation(0);
        setDisplayMode(0, this.mPeerAngle);
    }

    /**
     * Maps the device angle to four 90-degree bands. In each band the GL rotation is the camera
     * rotation plus 90, modulo 360: 0 gives 90, 90 gives 180, 180 gives 270 and 270 gives 0.
     */
    private class MyOrientationEventListener extends OrientationEventListener {
        public MyOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        @Override
        public void onOrientationChanged(int degree) {
            // Bands are 315–359 and 0–44, 45–134, 135–224, and 225–314. ORIENTATION_UNKNOWN (-1,
            // reported when the device lies flat) is below 45, so it falls in the portrait band.
            if((degree > 314) || (degree<45)) {
                //竖屏
                glRender.setGLRotation(90);
                myCamera.setRotation(0);
                setDisplayMode(0,mPeerAngle);
            }
            else if((degree>44) && (degree<135)) {
                //横屏
                glRender.setGLRotation(180);
                myCamera.setRotation(90);
                setDisplayMode(90, mPeerAngle);

            }
            else if((degree>134) && (degree<225)) {
                //反向竖屏
                glRender.setGLRotation(270);
                myCamera.setRotation(180);
                setDisplayMode(180, mPeerAngle);

            }
            else {
                //反向横屏
                glRender.setGLRotation(0);
                myCamera.setRotation(270);
                setDisplayMode(270, mPeerAngle);

            }
        }
    }

    protected void startOrientationListener(){
        if(this.orientationListener!=null)
            this.orientationListener.enable();
    }

    protected void stopOrientationListener(){
        if(this.orientationListener!=null)
            this.orientationListener.disable();
    }

    /**
     * Listening stops in onPause, so no sensor-driven rotation happens while the activity is not
     * in the foreground.
     */
    @Override
    protected void onResume() {
        Log.i(TAG, "【VV】onResume...");
        startOrientationListener();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "【VV】onPause...");
        stopOrientationListener();
        super.onPause();
    }

    /**
     * Restarts the main renderer on every start, including a return from the background; glRender
     * must already be set.
     */
    @Override
    protected void onStart() {
        Log.i(TAG, "【VV】onStart...");
        this.glRender.onStarted();
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "【VV】onStop...");
        super.onStop();
    }

    /**
     * Undoes the receiver registration and controller init from onCreate. Subclasses decide when
     * to call it.
     */
    protected void release() {
        Log.i(TAG, "【VV】VideoActivity.release begin...");
        if(this.mBoardcaseHandler!=null) {
            super.unregisterReceiver(this.mBoardcaseHandler);
            this.mBoardcaseHandler = null;
        }
        if(this.myController!=null) {
            this.myController.uninit();
        }
        Log.i(TAG, "【VV】VideoActivity.release end...");
    }

    public class BroadcastsHandler extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equalsIgnoreCase(Intent.ACTION_HEADSET_PLUG)) {
                // In this broadcast, state 1 means a headset is plugged in. Any other value,
                // including the default 0 when the extra is absent, turns the speakerphone on.
                int state = intent.getIntExtra("state", 0);
                if(state == 1) {
                    Log.d(TAG, "【VV】broadcasts speakerphone off");
                    mAudioManager.setSpeakerphoneOn(false);
                }
                else {
                    Log.d(TAG, "【VV】broadcasts speakerphone on");
                    mAudioManager.setSpeakerphoneOn(true);
                }
            }
        }
    }

    /**
     * Looks the view up by id, so the content view must already be set. Each renderer gets its own
     * GLRenderListener_impl.
     */
    protected void initGLSurfaceView(int idResourceGL) {
        bigVideo = (GLView)findViewById(idResourceGL);

        GLRender.GLRenderListener listener = new GLRenderListener_impl();
        this.glRender = new GLRender(bigVideo,listener);
        bigVideo.setRenderer(glRender);
        bigVideo.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }
    /**
     * Unlike the id overload, this one starts the renderer and sets rotation 90 at once, because
     * onStart only starts glRender.
     */
    protected void initGLSurfaceView(GLView view) {
        this.bigVideoSmall =  view;

        GLRender.GLRenderListener listener = new GLRenderListener_impl();
        this.glRenderSmall = new GLRender(this.bigVideoSmall,listener);
        this.bigVideoSmall.setRenderer(this.glRenderSmall);
        this.bigVideoSmall.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glRenderSmall.onStarted();
        this.glRenderSmall.setGLRotation(90);
    }
    /**
     * Only this overload creates mSurfaceHolderListener. Z-order flags put the preview surface
     * above the GL video surfaces.
     */
    protected void initLocalSurfaceView(int idResourceSurface) {
        Log.i(TAG, "【VV】initCameraPreview...");
        this.localSurfaceView = (SurfaceView)findViewById(idResourceSurface);

       this.mSurfaceHolderListener = new SurfaceHolderListener();
        SurfaceHolder localHolder = this.localSurfaceView.getHolder();
        localHolder.addCallback(mSurfaceHolderListener);
        // SURFACE_TYPE_PUSH_BUFFERS is deprecated and ignored on current Android, where the buffer
        // type is set automatically.
        localHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.localSurfaceView.setZOrderOnTop(true);
        this.localSurfaceView.setZOrderMediaOverlay(true);
    }
    /**
     * Creates no listener; it registers whatever mSurfaceHolderListener holds, which only
     * initLocalSurfaceView(int) assigns.
     */
    protected void initLocalSurfaceView(SurfaceView surfaceView) {
        Log.i(TAG, "【VV】initCameraPreview...");
        this.localSurfaceView = surfaceView;

        SurfaceHolder localHolder = this.localSurfaceView.getHolder();
        localHolder.addCallback(mSurfaceHolderListener);
        localHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.localSurfaceView.setZOrderOnTop(true);
        this.localSurfaceView.setZOrderMediaOverlay(true);
    }
    public class SurfaceHolderListener implements SurfaceHolder.Callback  {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceholder) {
            Log.i(TAG, "【VV】SurfaceHolderListener.surfaceCreated...");
            mSurfaceCreated = true;
            if(myController!=null) {
                // Opens the camera on the new surface with the facing kept in the static
                // isFronCamer.
                myController.startCamera(surfaceholder, isFronCamer);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
            if(surfaceholder.getSurface()==null) {
                return;
            }
            Log.i(TAG,"【VV】SurfaceHolderListener.surfaceChanged... format="+i+",width="+j+",height="+k);
            // Pins the surface buffer to the size just reported for the surface.
            surfaceholder.setFixedSize(j, k);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceholder) {
            Log.i(TAG, "【VV】SurfaceHolderListener.surfaceDestroyed...");
            if((myController!=null) && (myCamera!=null)) {
                // The camera is closed only when the activity is finishing; a surface lost while
                // the activity merely goes to the background leaves the camera alone.
                if(VideoActivity.this.isFinishing()) {
                    myController.closeCamera();
                }
            }
            mSurfaceCreated = false;
        }
    }

    /**
     * Switches between front and back camera and restarts the preview on the surface with the
     * given view id.
     */
    protected class SwitchCameraRunnable implements Runnable {
        int surfaceViewId = 0;
        public SwitchCameraRunnable(int surfaceViewId) {
            this.surfaceViewId = surfaceViewId;
        }

        @Override
        public void run() {
            Log.i(TAG, "【VV】switch camera run begin...");
            boolean result = myCamera.switchCamera();
            if(result==true) {
                SurfaceView surfaceView = (SurfaceView)findViewById(surfaceViewId);
                SurfaceHolder localHolder = surfaceView.getHolder();
                localHolder.addCallback(mSurfaceHolderListener);
                // A failed start is only logged; the facing flag and picture size below are still
                // updated.
                if( ! myCamera.startCamera(localHolder)) {
                    Log.e(TAG, "【VV】SwitchCameraRunnable|camera open fail,currThread=" + Thread.currentThread());
                }
                isFronCamer = !isFronCamer;
                // Matches the local capture size to the remote side's reported width and height.
                myCamera.setPictureSize(p2pController.getRemoteWidth(), p2pController.getRemoteHeight());
            }
            Log.i(TAG, "【VV】switch camera run end...result="+result);
            // Re-enables the change-camera button whatever the result, which touches a view and so
            // must run on the UI thread.
            findViewById(R.id.video_image_change_camera).setEnabled(true);
        }
    }

    /**
     * Starts audio only after initAudio (called with 0) succeeds. Returns false when the
     * controller is null or init fails.
     */
    protected boolean audioStart() {
        boolean result = false;
        if(this.myController!=null) {
            //启动音频传输
            result = this.myController.initAudio(getApplicationContext(), 0);
            if(result) {
                this.myController.startAudio();
            }
        }
        else {
            Log.e(TAG, "【VV】audioStart fail,myController is null");
        }
        return result;
    }

    @Override
    public void uiProcess(final UIMessage message) {
        // The background step does nothing; the task exists so onMessage runs from onPostExecute
        // on the main thread, whichever thread called uiProcess.
        new AsyncTask<Object, Object, Object>(){
            @Override
            protected Object doInBackground(Object[] objects) {
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                onMessage(message);
            }

            @Override
            protected void onProgressUpdate(Object[] values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /**
     * No-op by default; subclasses override it to handle the messages they subscribed to.
     */
    public void onMessage(UIMessage message){}

    public void subscribeUIMessage(UIMessage.MsgId msgId) {
        // Registers this activity as handler; onDestroy removes every registration through
        // clearUIMessage.
        IMBase.getInstance().getUiMessageService().subscribeUIMessage(msgId, this);
    }

    public void post(UIMessage message) {
        IMBase.getInstance().getUiMessageService().post(message);
    }

    public void postSticky(UIMessage message) {
        IMBase.getInstance().getUiMessageService().postSticky(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's message subscriptions, so destroyed instances no longer receive
        // uiProcess calls.
        IMBase.getInstance().getUiMessageService().clearUIMessage(this);
    }
}
