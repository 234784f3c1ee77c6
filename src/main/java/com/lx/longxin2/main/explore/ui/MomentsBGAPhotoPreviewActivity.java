/*
 * Photo preview screen built on BGAPhotoPreviewActivity that keeps the base setup logic but
 * registers no listeners and only logs on a photo tap.
 */
package com.lx.longxin2.main.explore.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/**
 * 动态图片预览
 */
public class MomentsBGAPhotoPreviewActivity extends BGAPhotoPreviewActivity {

    public MomentsBGAPhotoPreviewActivity() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
    }

    /**
     * super.setListener is not called, so the base class's listener setup is skipped.
     */
    @Override
    protected void setListener() {

    }

    @Override
    public void onViewTap(View view, float x, float y) {
        Log.i("ddd","dfsdfsdfsdfsd");
    }
}
