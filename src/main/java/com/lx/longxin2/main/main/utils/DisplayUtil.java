/*
 * Converts between dp and pixels using the display density, reads the default display's pixel
 * size, and finds a view's on-screen center for use as a pivot point. Every method is static and
 * keeps no state, and each one needs a Context to reach resources or the window service.
 */
package com.lx.longxin2.main.main.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.lx.longxin2.base.base.utils.ScreenUtils;

/**
 * 屏幕工具
 */
public class DisplayUtil {

    /**
     * 将dp转换成px
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5px.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 将px转换成dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 5px at density 2 gives 2.5 + 0.5 = 3.0, so 3dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 计算控件中心在屏幕上的坐标，控件为空时取屏幕中心
     */
    public static void calculatePivotXY(View mView, int[] location, Context context) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int x = screenWidth / 2;
        int y = screenHeight / 2;
        if (mView != null) {
            // location must hold at least two ints; it first receives the view's top-left corner,
            // and then half the width and half the height are added so it holds the center.
            mView.getLocationOnScreen(location);
            location[0] += (mView.getWidth() / 2);
            location[1] += (mView.getHeight() / 2);
        } else {
            location[0] = x;
            location[1] = y;
        }
    }
}
