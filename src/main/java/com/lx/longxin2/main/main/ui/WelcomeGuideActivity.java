/*
 * Full-screen guide screen that hands three start images to the view model as pages and registers
 * no observers of its own.
 */
package com.lx.longxin2.main.main.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.WelcomeGuideActivityBinding;
import com.lx.longxin2.main.main.viewholder.WelcomeGuideViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends MainBaseActivity<WelcomeGuideActivityBinding, WelcomeGuideViewHolder> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.welcome_guide_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initData() {
        List<Drawable> list = new ArrayList<>();
        ContextCompat.getDrawable(this, R.drawable.start1);

        // The images are added in order, start1 to start3, and addPage receives them in that
        // order.
        list.add(ContextCompat.getDrawable(this, R.drawable.start1));
        list.add(ContextCompat.getDrawable(this, R.drawable.start2));
        list.add(ContextCompat.getDrawable(this, R.drawable.start3));
        viewModel.addPage(list);

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 是否使用全屏模式
     */
    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

}
