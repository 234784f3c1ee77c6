// Stand-in for cjt2325 camera view's JCameraView (com.cjt2325.cameralibrary): camera preview with a shutter for photos and held-down videos.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;

/**
 * Opens the back camera in onResume and releases it in onPause. A tap on the shutter takes a
 * photo, holding it records a video into the save path until it is let go or the longest
 * duration passes. Both end in the JCameraListener.
 */
public class JCameraView extends FrameLayout implements CaptureLayout.Actions, TextureView.SurfaceTextureListener {
    private static final String TAG = "JCameraView";

    private final TextureView preview;
    private final CaptureLayout mCaptureLayout;
    private final ImageView mFlashLamp;
    private Camera camera;
    private MediaRecorder recorder;
    private String recordingPath;
    private Bitmap firstFrame;
    private boolean torch;
    private int mediaQuality = 1600000;
    private String saveVideoPath;
    private ClickListener leftClickListener;
    private JCameraListener listener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;
        preview = new TextureView(context);
        preview.setSurfaceTextureListener(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCaptureLayout = new CaptureLayout(context, this);
        addView(mCaptureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (120 * density), Gravity.BOTTOM));
        mFlashLamp = new ImageView(context);
        mFlashLamp.setBackgroundColor(Color.DKGRAY);
        mFlashLamp.setOnClickListener(v -> toggleTorch());
        int lamp = (int) (32 * density);
        LayoutParams lampLp = new LayoutParams(lamp, lamp, Gravity.TOP | Gravity.END);
        lampLp.setMargins(lamp / 2, lamp / 2, lamp / 2, lamp / 2);
        addView(mFlashLamp, lampLp);
    }

    /** Bit 1 allows photos, bit 2 videos (259 allows both). */
    public void setFeatures(int features) {
        mCaptureLayout.setButtonFeatures(features);
    }

    /** Video bit rate, in bits per second. */
    public void setMediaQuality(int bitRate) {
        mediaQuality = bitRate;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
        new File(path).mkdirs();
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        if (camera == null) {
            try {
                // Only the default camera is opened; unlike the library, this view has no button
                // to switch between the front and back cameras and no tap-to-focus.
                camera = Camera.open();
            } catch (RuntimeException e) {
                Log.e(TAG, "camera not available", e);
            }
        }
        startPreview();
    }

    public void onPause() {
        recordEnd();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera != null && preview.isAvailable()) {
            try {
                camera.setPreviewTexture(preview.getSurfaceTexture());
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "preview failed", e);
            }
        }
    }

    private void toggleTorch() {
        if (camera != null) {
            Camera.Parameters p = camera.getParameters();
            // Switches only between torch and off, where the library's lamp button steps through
            // auto, on and off flash.
            torch = !torch;
            p.setFlashMode(torch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        }
    }

    @Override
    public void back() {
        if (leftClickListener != null) {
            leftClickListener.onClick();
        }
    }

    @Override
    public void capture() {
        if (camera == null) {
            return;
        }
        // The photo goes straight to captureSuccess; the library first shows it with cancel and
        // confirm buttons and reports it only once confirmed.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (listener != null && bitmap != null) {
                listener.captureSuccess(bitmap);
            }
        });
    }

    @Override
    public void recordStart(int maxDurationMillis) {
        if (camera == null || recorder != null || saveVideoPath == null) {
            return;
        }
        firstFrame = preview.getBitmap();
        recordingPath = new File(saveVideoPath, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            camera.unlock();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(mediaQuality);
            recorder.setMaxDuration(maxDurationMillis);
            recorder.setOutputFile(recordingPath);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    recordEnd();
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recording failed", e);
            releaseRecorder();
            recordingPath = null;
        }
    }

    @Override
    public void recordEnd() {
        if (recorder == null) {
            return;
        }
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            saved = false;
        }
        releaseRecorder();
        // Likewise the video is reported as soon as recording stops, with no replay or confirm
        // step as in the library.
        if (saved && listener != null) {
            listener.recordSuccess(recordingPath, firstFrame);
        }
    }

    private void releaseRecorder() {
        recorder.release();
        recorder = null;
        if (camera != null) {
            camera.lock();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
