/*
 * Draws one horizontal dashed white line across the full width at the view's vertical centre,
 * rebuilding its path on each draw.
 */
package com.lx.longxin2.main.mine.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lx.longxin2.main.R;

/**
 * 虚线
 **/
public class DashLineView extends View {
    private Paint mPaint;
    private Path mPath;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);   //虚线的宽度
        // Dashes of 8 px followed by gaps of 15 px repeat along the stroke, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{8, 15}, 0));
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height, so a 20 px tall view draws its line at y 10.
        int height = getHeight() / 2;
        mPath.reset();
        mPath.moveTo(0, height);
        mPath.lineTo(getWidth(), height);
        canvas.drawPath(mPath,mPaint);
    }
}
