/*
 * A VideoView that fills all the space its parent offers and ignores the video's aspect ratio. It
 * runs the normal measurement first and then overwrites the result with the parent's size.
 */
package com.lx.longxin2.main.explore.view.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 自定义 VideoView， 可以在 xml 布局文件中使用，初始化默认全屏，铺满父布局
 */
public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize(0, spec) gives the spec size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED. So both dimensions take the parent's limit rather than the size VideoView
        // worked out from the video.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

}
