// Stand-in for the Baidu OCR SDK's LogUtil (com.baidu.ocr): writes to the Android log.
package com.baidu.ocr.sdk.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
