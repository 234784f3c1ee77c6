// Stand-in for me.goldze.mvvmhabit.utils.KLog (MVVMHabit fork): log lines to android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    /**
     * Unlike MVVMHabit's KLog, which logs only after init(true) and prefixes the caller's
     * location, this stub always logs.
     */
    public static void i(String tag, Object... objects) {
        Log.i(tag, join(objects));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, join(objects));
    }

    private static String join(Object[] objects) {
        StringBuilder text = new StringBuilder();
        for (Object object : objects) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(object instanceof Throwable ? Log.getStackTraceString((Throwable) object) : String.valueOf(object));
        }
        return text.toString();
    }
}
