package com.lx.longxin2.main.explore.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main looper for the screens' background results; subclasses override handleMessage.
 */
public class WeakHandler extends Handler {
    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
