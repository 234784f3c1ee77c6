/*
 * Image view that, when both measure specs are exact, reports exactly those sizes and drops
 * whatever size the superclass measure chose, for example from aspect-ratio adjustment.
 */
package com.lx.longxin2.base.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ReSizeImageView extends AppCompatImageView {
    public ReSizeImageView(Context context) {
        super(context);
    }

    public ReSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure still runs first, so every other spec mode keeps its result. With
        // exact 200x100 specs the view ends up 200x100 whatever the image's proportions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heigthMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY && heigthMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        }
    }
}
