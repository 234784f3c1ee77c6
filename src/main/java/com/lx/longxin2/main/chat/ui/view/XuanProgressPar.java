/*
 * Draws a white arc, clockwise from twelve o'clock, covering the progress share of a full circle,
 * with the percentage centred inside. update clamps the value and redraws.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress mark drawn over a picture or video while it loads: an arc and the percentage.
 */
public class XuanProgressPar extends View {

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public XuanProgressPar(Context context) {
        this(context, null);
    }

    public XuanProgressPar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setColor(Color.WHITE);
        mArcPaint.setStyle(Paint.Style.STROKE);
        // Stroke width and text size are in dp times density, so they keep their visual size
        // across screen densities.
        mArcPaint.setStrokeWidth(3 * density);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress 0 to 100
     */
    public void update(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mArcPaint.getStrokeWidth();
        // Inset by the stroke width so the thick arc is not clipped at the view's edges.
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Sweep is 3.6 degrees per percent, e.g. 25 gives 90 degrees, a quarter circle starting at
        // -90, the top.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mArcPaint);
        // Subtracting the midpoint of ascent and descent centres the glyphs vertically, not their
        // baseline.
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", getWidth() / 2f, y, mTextPaint);
    }
}
