package com.lx.npsdk.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * A call's running time: once a second on the main thread, timerChanged gets the elapsed time as
 * "mm:ss" ("h:mm:ss" past an hour) and in seconds. start() counts from 0; stop() ends it.
 */
public abstract class TimerViewWrapper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public TimerViewWrapper(Context context) {
    }

    public void start() {
        stop();
        seconds = 0;
        show();
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void show() {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        timerChanged(h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s));
        timerChanged(seconds);
    }

    protected abstract void timerChanged(String newTime);

    protected abstract void timerChanged(int sec);
}
