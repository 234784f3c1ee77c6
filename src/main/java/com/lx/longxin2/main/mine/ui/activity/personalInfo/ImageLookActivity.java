/*
 * Full-screen pager of profile images, opened with a start position, a path string and a maximum
 * count. initData reads the extras, and setData turns the path string into a list of sources,
 * adding one ImageItemViewModel per source to the view model's items. It then selects the start
 * page after a short delay, while the view model's counters hold the total and the 1-based current
 * page.
 */
package com.lx.longxin2.main.mine.ui.activity.personalInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ImageLookActivityBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.viewmodel.ImageItemViewModel;
import com.lx.longxin2.main.mine.viewmodel.ImageLookViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageLookActivity extends LxBaseActivity<ImageLookActivityBinding, ImageLookViewModel> {

    private int position;
    private String imagePath;


    BottomSheetDialog mBottomSheetDialog;
    private int imageCount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.image_look_activity;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static void startActivity(Context context, int position, String path,int count) {
        Intent intent = new Intent(context, ImageLookActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("image_path", path);
        intent.putExtra("image_count", count);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        position = getIntent().getIntExtra("position", 0);
        imagePath = getIntent().getStringExtra("image_path");
        // Without this extra, at most 8 comma-separated paths are shown.
        imageCount = getIntent().getIntExtra("image_count", 8);
        setData(imagePath);
    }

    private void setData(String imagePath) {
        List<String> data = new ArrayList<>();
        // A null or empty path becomes "", so the contains and File calls below never receive
        // null.
        if(TextUtils.isEmpty(imagePath)){
            imagePath = "";
        }
        //本地文件直接使用，否则拼接成网络地址
        if(imagePath.contains(",")){
            // Each part within the first imageCount is kept as-is if it names an existing local
            // file, otherwise converted with ImageUrlUtils.getMyInfoImageUrl. "a.jpg,b.jpg,c.jpg"
            // with imageCount 2 yields two sources; String.split drops trailing empty parts, so
            // "a.jpg," yields one.
            for (int i = 0; i < imagePath.split(",").length; ++i) {
                if( i < imageCount ){
                    String path = imagePath.split(",")[i];
                    if( new File(path).exists() ){
                        data.add(path);
                    }else{
                        data.add(ImageUrlUtils.getMyInfoImageUrl(path));
                    }
                }
            }
        }else{
            // A single path ignores imageCount and always yields exactly one source.
            if( new File(imagePath).exists() ){
                data.add(imagePath);
            }else{
                data.add(ImageUrlUtils.getMyInfoImageUrl(imagePath));
            }
        }
        viewModel.countIndex.set(data.size());
        // position is 0-based and the shown index 1-based, so position 2 displays 3.
        viewModel.currentIndex.set(position + 1);
        // Posted 50 ms later so it runs after the loop below has filled items on this same thread;
        // selecting at once could target a page that does not exist yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewpager.setCurrentItem(position);
            }
        } , 50 );

        for (int i = 0; i < data.size(); i++) {
            ImageItemViewModel imageItemViewModel = new ImageItemViewModel(viewModel, ImageLookActivity.this);
            imageItemViewModel.url.set(data.get(i));
            viewModel.items.add(imageItemViewModel);
        }
    }



    @Override
    public void initViewObservable() {
    }

    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Gives RESULT_OK to a caller that started this screen for a result, before normal back
        // handling finishes it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
