/*
 * A JzvdStd player for the moments preview with most of its chrome hidden: no loading indicator,
 * no bottom progress bar and, at first, no start layout. When playback completes it starts the
 * video again, so it loops. It ignores its own clicks and does not consume touch events. Callers
 * can show the start layout again through setmStartLayout.
 */
package com.lx.longxin2.main.explore.view.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

import com.lx.longxin2.main.R;

public class MomentsMyJzvdStd extends JzvdStd {
    /**
     * Public so outside code can reach the surface container found in init.
     */
    public FrameLayout surfaceContainer;
    private LinearLayout mStartLayout;

    public MomentsMyJzvdStd(Context context) {
        super(context);
    }

    public MomentsMyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        surfaceContainer=findViewById(R.id.surface_container);
        mStartLayout = findViewById(R.id.start_layout);
        bottomProgressBar.setVisibility(View.GONE);
        // Hidden here; setmStartLayout is the only way shown to make it visible again.
        findViewById(R.id.start_layout).setVisibility(View.GONE);
    }

    public void setmStartLayout(int visibility) {
        mStartLayout.setVisibility(visibility);
    }

    @Override
    public void onStateAutoComplete() {
        // The base class is not called, so no completion UI appears and the video restarts
        // immediately.
        startVideo();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Hidden again after the base class has handled the playing state.
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the player's controls have no effect.
        v.getId();
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBt, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // The loading indicator is always hidden
        super.setAllControlsVisiblity(topCon, bottomCon, startBt, View.GONE, thumbImg, bottomPro, retryLayout);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so touches pass on to other handlers.
        return false;
    }
}
