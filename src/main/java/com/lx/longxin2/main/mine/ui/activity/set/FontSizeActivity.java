/*
 * Lets the user preview and choose a text scale. The slider's callback turns its position into a
 * scale, resizes three sample texts and notes whether the choice differs from the saved one. When
 * the activity is destroyed after a change, the scale is saved, all activities are finished and
 * the main screen is opened again, so the app restarts with the new scale.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lx.longxin2.base.base.router.Router;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.FragmentFontSizeBinding;
import com.lx.longxin2.main.main.api.IMainMain;
import com.lx.longxin2.main.mine.customview.FontSizeView;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 字体设置
 */
public class FontSizeActivity extends LxBaseActivity<FragmentFontSizeBinding, BaseViewModel> {

    FontSizeView fsvFontSize;
    private int defaultPos;
    TextView tv_font_size1;
    TextView tv_font_size2;
    TextView tv_font_size3;
    private float fontSizeScale;
    private boolean isChange;

    private void changeTextSize(int scale) {
        tv_font_size1.setTextSize(scale);
        tv_font_size2.setTextSize(scale);
        tv_font_size3.setTextSize(scale);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing is saved or restarted when the final position equals the starting one.
        if(isChange){
            SPUtils.getInstance().put("size_scale",fontSizeScale);
            AppManager.getAppManager().finishAllActivity();
            IMainMain mainApi = Router.getInstance().getObject(IMainMain.class);
            if (mainApi != null) {
                mainApi.toMainActivity(this);
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();// 防止系统字体影响
        Configuration configuration = resources.getConfiguration();
        // Forcing fontScale to 1 keeps the system font size from scaling the preview on top of the
        // chosen scale.
        configuration.fontScale = (float) 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_font_size;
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
        super.initData();
        AppManager.getAppManager().addActivity(this);
        fsvFontSize = findViewById(R.id.fsv_font_size);
        tv_font_size1 = findViewById(R.id.tv_font_size1);
        tv_font_size2 = findViewById(R.id.tv_font_size2);
        tv_font_size3 = findViewById(R.id.tv_font_size3);
        fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int pos) {
                int text = getResources().getDimensionPixelSize(R.dimen.sp_stander);
                fontSizeScale = (float) (0.875+0.125*pos);// 0.875 1 1.125 1.25
                // The sample size is the standard dimension passed through px2sp, multiplied by
                // the scale and truncated; if px2sp gives 16, position 2 yields 16 × 1.125 = 18.
                int textSize =(int) (ConvertUtils.px2sp(text)*fontSizeScale) ;
                changeTextSize(textSize);
                // Recomputed on every move, so sliding back to the start position clears it.
                isChange = pos != defaultPos;
            }
        });
        double sizeScale = (float)SPUtils.getInstance().get("size_scale",0f);
        // A stored 0f, meaning nothing saved, falls to position 1 (scale 1); a saved 1.125 maps
        // back to (1.125 − 0.875) / 0.125 = 2.
        if(sizeScale>0.5){
            defaultPos =(int) ((sizeScale-0.875)/0.125);
        }else{
            defaultPos = 1;
        }
        fsvFontSize.setDefaultPosition(defaultPos);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViewObservable() {

    }
}
