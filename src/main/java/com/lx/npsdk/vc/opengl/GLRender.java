/*
 * GLSurfaceView calls the three Renderer methods on its GL thread, and each is forwarded to the
 * listener, which does the drawing. The other methods run on the caller's thread and only gate
 * render requests or report display settings.
 */
package com.lx.npsdk.vc.opengl;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the peer's video on a GLView while started (onStarted .. onStoped); the frames are the
 * call engine's, so without one the view shows black. Display changes are reported to the listener.
 */
public class GLRender implements GLSurfaceView.Renderer {

    public interface GLRenderListener {
        void onRenderCreated(GLRender render);

        void onRenderInfoNotify(GLRender render, int width, int height, int degree, boolean isClipMode);

        void onRenderFlush(GLRender render);

        void onRenderDestroyed(GLRender render);

        void onRenderReset(GLRender render);
    }

    private final GLView view;
    private final GLRenderListener listener;
    private boolean started;
    private int rotation;

    public GLRender(GLView view, GLRenderListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void onStarted() {
        started = true;
    }

    public void onStoped() {
        // onRenderDestroyed fires once per start; a second onStoped does nothing.
        if (started) {
            started = false;
            listener.onRenderDestroyed(this);
        }
    }

    public void requestRender() {
        // Render requests before onStarted or after onStoped are dropped.
        if (started) {
            view.requestRender();
        }
    }

    public void setGLRotation(int degree) {
        // Only stored; setDisplayMode reports it as degree.
        rotation = degree;
    }

    public void setDisplayMode(boolean landscape, boolean clipMode) {
        // Reports the view's current size, the last rotation and clipMode.
        listener.onRenderInfoNotify(this, view.getWidth(), view.getHeight(), rotation, clipMode);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        listener.onRenderCreated(this);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport covers the whole new surface.
        GLES20.glViewport(0, 0, width, height);
        listener.onRenderReset(this);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clears to opaque black before the listener draws, so any frame it leaves empty shows
        // black.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        listener.onRenderFlush(this);
    }
}
