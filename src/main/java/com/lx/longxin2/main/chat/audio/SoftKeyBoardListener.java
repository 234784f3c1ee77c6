/*
 * Hooks a global layout listener onto the window's decor view. Each visible height is compared
 * with the last recorded one, and the difference is reported. setListener builds the watcher and
 * attaches the callback in one step.
 */
package com.lx.longxin2.main.chat.audio;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens, closes or changes height, by watching the visible height of
 * the activity's window.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);

        void keyBoardShowChange(int viewInset);
    }

    /**
     * In pixels. A change in visible height beyond this counts as the keyboard opening or closing;
     * a smaller change counts as a height change.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline and makes no callback.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int diff = rootViewVisibleHeight - visibleHeight;
                if (diff == 0 || listener == null) {
                    return;
                }
                // For example, with a baseline of 1800 and 1000 now, diff 800 > 200 gives
                // keyBoardShow(800). Going back to 1800 gives diff -800 and keyBoardHide(800). A
                // 50 px change gives keyBoardShowChange(50).
                if (diff > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(diff);
                } else if (diff < -MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(-diff);
                } else {
                    listener.keyBoardShowChange(diff);
                }
                // The baseline moves only after a callback; with no listener, or no change, it
                // stays as it was.
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // No reference is kept here; the layout listener, an inner class, keeps the watcher alive.
        // Each call adds another watcher, and none is ever removed.
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
