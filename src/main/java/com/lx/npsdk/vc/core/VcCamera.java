/*
 * Callers open a camera, then start its preview on a surface; closeCamera releases it. openCamera
 * and switchCamera close the current camera first, so startCamera must run again after either. The
 * synchronized methods keep opening, resizing and closing from interleaving, while onPreviewFrame
 * runs on the camera's callback thread and reads the controller's pause flag.
 */
package com.lx.npsdk.vc.core;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.Collections;
import java.util.List;

/**
 * The call's camera: previews into the given surface and hands each frame (NV21) to
 * VcController.sendData, unless the video is paused, for the peer of the engine's open call (account 0).
 * The front camera's frames are mirrored.
 */
public class VcCamera implements Camera.PreviewCallback {
    private static final String TAG = VcCamera.class.getSimpleName();
    private final VcController controller;
    private Camera camera;
    /**
     * Updated only when an open succeeds.
     */
    private boolean front = true;
    private int rotation;
    /**
     * The requested frame size; applySize picks the camera's nearest match.
     */
    private int width = 640, height = 480;
    /**
     * Counts every frame sent, across camera switches.
     */
    private int frameIndex;
    private boolean previewing;

    public VcCamera(VcController controller) {
        this.controller = controller;
    }

    public synchronized boolean openCamera(boolean front) {
        closeCamera();
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first camera with the requested facing. Returns false when none has it or when
        // opening throws, for example because the camera is in use.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(i);
                } catch (RuntimeException e) {
                    Log.e(TAG, "openCamera: " + e);
                    return false;
                }
                this.front = front;
                return true;
            }
        }
        return false;
    }

    public synchronized boolean startCamera(SurfaceHolder holder) {
        // False before any successful openCamera.
        if (camera == null) {
            return false;
        }
        try {
            applySize();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
            previewing = true;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "startCamera: " + e);
            return false;
        }
    }

    public synchronized void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stop and release, so no frame is delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /** Opens the other camera; false (the current one closed) when it has none. */
    public synchronized boolean switchCamera() {
        return openCamera(!front);
    }

    /** The frame size to send, the nearest the camera offers; 0 or less (unknown) keeps the current one. */
    public synchronized void setPictureSize(int width, int height) {
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
            if (camera != null) {
                // The preview is stopped around the size change and restarted only if it was
                // running.
                if (previewing) {
                    camera.stopPreview();
                }
                applySize();
                if (previewing) {
                    camera.setPreviewCallback(this);
                    camera.startPreview();
                }
            }
        }
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    private void applySize() {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        for (Camera.Size s : sizes == null ? Collections.<Camera.Size>emptyList() : sizes) {
            // Compares pixel areas, not aspect ratios. Requesting 640x480 (307200) with 320x240
            // (diff 230400) and 720x480 (diff 38400) on offer picks 720x480; on a tie the earlier
            // size is kept.
            if (best == null || Math.abs(s.width * s.height - width * height) < Math.abs(best.width * best.height - width * height)) {
                best = s;
            }
        }
        // With no listed sizes the camera keeps its current preview size.
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // While video is paused, frames are still captured but dropped here.
        if (data == null || controller.mPauseVideo) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The size and format come from the camera's current parameters, so the reported size is
        // the one applySize set. The index is post-incremented, so the first frame is 0.
        controller.sendData(0, data, camera.getParameters().getPreviewFormat(), size.width, size.height,
                rotation, rotation, front, frameIndex++);
    }
}
