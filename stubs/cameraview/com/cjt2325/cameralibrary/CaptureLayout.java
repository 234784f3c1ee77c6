// Stand-in for cjt2325 camera view's CaptureLayout (com.cjt2325.cameralibrary): the back button and the shutter (tap: photo, hold: video).
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CaptureLayout extends FrameLayout {
    interface Actions {
        void back();

        void capture();

        void recordStart(int maxDurationMillis);

        void recordEnd();
    }

    private final Actions actions;
    private boolean capture = true;
    private boolean record = true;
    private int duration = 10000;
    private boolean recording;

    CaptureLayout(Context context, Actions actions) {
        super(context);
        this.actions = actions;
        float density = getResources().getDisplayMetrics().density;
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(v -> actions.back());
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START);
        backLp.leftMargin = (int) (32 * density);
        addView(back, backLp);

        // A plain white circle: unlike the library's capture button, it draws no progress ring
        // while a video records.
        View shutter = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        round.setStroke((int) (6 * density), Color.LTGRAY);
        shutter.setBackground(round);
        shutter.setOnClickListener(v -> {
            if (capture) {
                actions.capture();
            }
        });
        shutter.setOnLongClickListener(v -> {
            if (record) {
                recording = true;
                actions.recordStart(duration);
            }
            return record;
        });
        shutter.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (recording && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                recording = false;
                actions.recordEnd();
            }
            return false;
        });
        int size = (int) (72 * density);
        addView(shutter, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Bit 1: a tap takes a photo; bit 2: holding records a video. */
    void setButtonFeatures(int features) {
        capture = (features & 1) != 0;
        record = (features & 2) != 0;
    }

    /** Longest recording, in milliseconds. */
    private void setDuration(int duration) {
        this.duration = duration;
    }
}
