package com.lx.longxin2.base.base.base;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand, and the main activity class.
 */
public class ContextHolder {
    private static Context context;
    private static Class<?> mainCls;

    /** Called once by the Application. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void setMain(Class<?> cls) {
        mainCls = cls;
    }
}
