/*
 * Extends the JzvdStd video player view. It exposes the surface container, keeps the back button
 * visible in normal screen mode, and checks taps on the start button or thumbnail first. If no
 * playable URL is set, the tap shows a toast and reveals the top bar instead of starting playback.
 * setmStartLayout depends on init having looked up the start layout.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyJzvdStd extends JzvdStd {

    public FrameLayout surfaceContainer;
    private LinearLayout mStartLayout;


    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Both views are looked up after super.init so they come from the layout the parent class
        // has just set up.
        surfaceContainer=findViewById(R.id.surface_container);
        mStartLayout = findViewById(R.id.start_layout);
    }

    public void setmStartLayout(int visibility) {
        mStartLayout.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // The source check applies only to taps on start and thumb. Any other view goes straight
        // to the parent handler below.
        if (v.getId()!=R.id.start&&v.getId()!=R.id.thumb){

        }else {
            // No playable source: tell the user instead of starting playback
            if (jzDataSource==null||jzDataSource.urlsMap.isEmpty()||jzDataSource.getCurrentUrl()==null){
                ToastUtils.showLong("视频已过期或被清理");
                backButton.setVisibility(VISIBLE);
                topContainer.setVisibility(View.VISIBLE);
                return ;
            }
        }

        super.onClick(v);

    }
}
