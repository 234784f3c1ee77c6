package com.lx.npsdk.ui.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * The incoming-call vibration: one pattern at a time, stopped by stop().
 */
public class TipHelp {
    private static Vibrator vibrator;

    /** pattern alternates off and on times in ms; repeat loops it until stop(). */
    public static void Vibrate(Context context, long[] pattern, boolean repeat) {
        stop();
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat ? 1 : -1);
        }
    }

    public static void stop() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
