// Stand-in for cjt2325 camera view's JCameraListener (com.cjt2325.cameralibrary): a photo was taken or a video recorded.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
