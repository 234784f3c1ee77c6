// Stand-in for the Baidu OCR SDK's CameraNativeHelper (com.baidu.ocr): local quality control, which needs a licence and so never starts.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    /** The licence for local quality control could not be had. */
    public static final int LICENSE_TOKEN_FAILED = 11;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        callback.onError(LICENSE_TOKEN_FAILED, new IllegalStateException("licence refused"));
    }

    public static void release() {
    }
}
