/*
 * Text field that, while empty, draws a search icon followed by the fixed label 搜索, centred in its
 * bounds, on top of the normal EditText drawing. Sizes and colours come from the searchedit
 * styleable attributes, read once in the constructor. The icon drawable is loaded when the view is
 * attached and released on detach.
 */
package com.lx.longxin2.base.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lx.longxin2.base.R;

public class SearchView extends EditText {


    /**
     * 图标
     */
    Drawable mDrawable;
    int iamgeResoureId;

    /**
     * 图标大小
     */
    float searchSize = 0.0f;

    /**
     * 文字大小
     */
    float textSize = 0.0f;

    /**
     * 文字颜色
     */
    int textColor = 0xff000000;

    Paint paint;

    private String searcheditStr;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitResource(context, attrs);
        InitPaint();
    }


    //初始化资源
    private void InitResource(Context context,
                              AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.searchedit);

        float scal = context.getResources().getDisplayMetrics().density;

        // Defaults are 18dp for the icon and 14dp for the text, plus 0.5px, e.g. 54.5px for the
        // icon at density 3.
        searchSize = array.getDimension(R.styleable.searchedit_searchedit_imagewidth, (18.0f * scal + 0.5f));
        textColor = array.getColor(R.styleable.searchedit_searchedit_textColor, 0xff848484);
        textSize = array.getDimension(R.styleable.searchedit_searchedit_textSize, (14.0f * scal + 0.5f));
        iamgeResoureId = array.getResourceId(R.styleable.searchedit_searchedit_image, R.drawable.sousong_3);
        array.recycle();
    }

    //初始化画笔
    private void InitPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Colour and size are copied into the paint once, so changing textColor or textSize
        // afterwards does not alter the drawn label.
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制搜索图标
        DrawSearchIcon(canvas);
    }

    //绘制放大镜样式图标
    private void DrawSearchIcon(Canvas canvas) {
        if (getText().toString().length() == 0) {

            float textWidth = paint.measureText("搜索");
            float fontHeight = getFontLeading(paint);

            // Centres icon, 8px gap and label as one block: width 400, icon 54 and label 84 give a
            // left edge of (400-54-84-8)/2 = 127.
            float dr_left = (getWidth() - searchSize - textWidth - 8) / 2.0f;
            float dr_top = (getHeight() - searchSize) / 2f;

            canvas.save();//保存当前画布的配置信息
            canvas.translate(getScrollX() + dr_left, getScrollY() + dr_top);


            if (null != mDrawable) mDrawable.draw(canvas);


            float tx = getScrollX() + searchSize + 8;
            // The baseline vertically centres the label's font box, whose height is bottom minus
            // top. dr_top is subtracted because the canvas is already shifted down by it.
            float ty = getScrollY() + (getHeight() - (getHeight() - fontHeight) / 2f) - paint.getFontMetrics().bottom - dr_top;
            canvas.drawText("搜索", tx, ty, paint);


            canvas.restore();//恢复之前保存的画布配置信息
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDrawable == null) {
            try {
                // Any failure leaves mDrawable null, and the hint then draws only the label. The
                // bounds make the icon a square of searchSize pixels at the translated origin.
                mDrawable = getContext().getResources().getDrawable(iamgeResoureId);
                mDrawable.setBounds(0, 0, (int) searchSize, (int) searchSize);
            } catch (Exception ex) {
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        if (mDrawable != null) {
            // Clearing the callback stops the drawable holding a reference back to this view; it
            // is reloaded if the view attaches again.
            mDrawable.setCallback(null);
            mDrawable = null;
        }
        super.onDetachedFromWindow();
    }


    //获取字体高度
    public float getFontLeading(Paint paint) {
        // Returns the full font height from top to bottom extent, not the font's leading.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }

}
