/*
 * startActivity records the tapped view's screen bounds in the intent and suppresses the system
 * transition. The opened screen then calls animScaleUp with that intent to grow its decor view
 * from those bounds to full size. animScaleDown runs the reverse, shrinking and fading the decor
 * view and reporting prepare, start and end to an OnAnimationListener.
 */
package com.lx.longxin2.base.base.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens a screen growing out of the view that was tapped, and closes it shrinking back towards a
 * point (the screen's centre when none is given).
 */
public class ActivityAnimationHelper {
    /**
     * Extra keys shared by startActivity and animScaleUp, so both sides must use the same names.
     */
    private static final String EXTRA_X = "anim_x", EXTRA_Y = "anim_y", EXTRA_W = "anim_w", EXTRA_H = "anim_h";
    private static final long DURATION = 300;

    public static void startActivity(Context context, Intent intent, View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        intent.putExtra(EXTRA_X, loc[0]).putExtra(EXTRA_Y, loc[1])
                .putExtra(EXTRA_W, view.getWidth()).putExtra(EXTRA_H, view.getHeight());
        context.startActivity(intent);
        // Only an Activity can override its transition, so with any other Context the system
        // animation still plays.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void animScaleUp(Activity activity, Intent intent) {
        View content = activity.getWindow().getDecorView();
        int w = intent.getIntExtra(EXTRA_W, 0);
        // With no width extra (default 0) the intent wasn't built by startActivity, so the screen
        // opens without animation.
        if (w <= 0) {
            return;
        }
        int x = intent.getIntExtra(EXTRA_X, 0), y = intent.getIntExtra(EXTRA_Y, 0), h = intent.getIntExtra(EXTRA_H, 0);
        // Posted so that it runs after the decor view is laid out. A zero size still aborts, since
        // it would give an infinite scale.
        content.post(() -> {
            if (content.getWidth() == 0 || content.getHeight() == 0) {
                return;
            }
            // The top-left pivot lets scale and translation together cover the tapped bounds
            // exactly. For example, a 200x100 view at (50, 400) in a 1080x1920 window starts at
            // scale 0.185 by 0.052 and offset (50, 400).
            content.setPivotX(0);
            content.setPivotY(0);
            content.setScaleX((float) w / content.getWidth());
            content.setScaleY((float) h / content.getHeight());
            content.setTranslationX(x);
            content.setTranslationY(y);
            content.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(DURATION).start();
        });
    }

    public static void animScaleDown(Activity activity, final OnAnimationListener listener, int[] locations) {
        View content = activity.getWindow().getDecorView();
        // Called synchronously before any property changes, ahead of onAnimationStart.
        listener.onAnimationPrepare();
        content.setPivotX(locations != null ? locations[0] : content.getWidth() / 2f);
        content.setPivotY(locations != null ? locations[1] : content.getHeight() / 2f);
        // Alpha fades along with the scale, so the screen vanishes as it reaches zero size.
        content.animate().scaleX(0).scaleY(0).alpha(0).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        }).start();
    }
}
