/*
 * Sends error and debug messages to the Android log, all under one fixed tag.
 */
package com.lx.npsdk.ui.FloatWindow;

import android.util.Log;

/**
 * 日志打印类
 */
class LogUtil {

    private static final String TAG = "FloatWindow";

    static void e(String msg) {
        Log.e(TAG, msg);
    }

    static void d(String msg) {
        Log.d(TAG, msg);
    }
}
