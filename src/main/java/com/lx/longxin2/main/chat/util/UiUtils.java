package com.lx.longxin2.main.chat.util;

public class UiUtils {

    private static final long MIN_CLICK_INTERVAL = 300;
    private static long lastClickTime;

    /**
     * False for a click that comes less than 300 ms after the last accepted one.
     */
    public static synchronized boolean isNormalClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
