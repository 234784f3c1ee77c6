/*
 * A four-step slider that snaps a drawn thumb to the nearest tick and reports each new step to a
 * listener. stepX maps a step to its x position, and onDraw and onTouchEvent both use it, so the
 * drawing and the hit test always agree. setPosition is the single place the step changes: it
 * clamps the step, redraws and notifies.
 */
package com.lx.longxin2.main.mine.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A four-step font size slider: a line with a tick per step and a round thumb that snaps to the
 * nearest step; each change of step is reported to the listener.
 */
public class FontSizeView extends View {

    /**
     * Drawing, snapping and clamping all read this count, so changing it changes the number of
     * ticks and the valid range 0..STEPS-1.
     */
    private static final int STEPS = 4;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    /**
     * May stay null; setPosition checks before calling it.
     */
    private OnChangeCallbackListener listener;

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(3);
        thumbPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    public void setDefaultPosition(int position) {
        // This also notifies the listener when one is already set, so set the default before the
        // listener if the callback should not fire.
        setPosition(position);
    }

    private void setPosition(int position) {
        // Clamps the step into 0..3, so setDefaultPosition(7) shows and reports step 3.
        this.position = Math.max(0, Math.min(STEPS - 1, position));
        invalidate();
        if (listener != null) listener.onChangeListener(this.position);
    }

    private float stepX(int step) {
        float radius = getHeight() / 4f;
        // The ends are inset by the thumb radius so the thumb stays inside the view. For example,
        // width 300, height 48 and no padding give a radius of 12 and a 276 px span, so step 1
        // sits at 12 + 276/3 = 104.
        return getPaddingLeft() + radius + step * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius) / (STEPS - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48dp of height; resolveSize lets an exact or smaller parent size win.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(stepX(0), y, stepX(STEPS - 1), y, linePaint);
        for (int i = 0; i < STEPS; i++) canvas.drawLine(stepX(i), y - 10, stepX(i), y + 10, linePaint);
        canvas.drawCircle(stepX(position), y, getHeight() / 4f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN alone does nothing, so a tap snaps only on its UP.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            int nearest = 0;
            for (int i = 1; i < STEPS; i++) {
                // A strict comparison means a touch exactly midway keeps the lower step.
                if (Math.abs(event.getX() - stepX(i)) < Math.abs(event.getX() - stepX(nearest))) nearest = i;
            }
            if (nearest != position) setPosition(nearest);
        }
        // Returning true for every event, DOWN included, is what makes the view receive the MOVE
        // and UP events that follow.
        return true;
    }
}
