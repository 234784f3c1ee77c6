/*
 * Bindable state for the QR card page: the host fills the image path, name, address, time and
 * permanence fields, and age and level default to "0". initToolbar applies the page's toolbar
 * colours, icons and title.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.viewmodel.ToolbarViewModel;

/**
 * 我的二维码页面的VM
 */
public class MyQRCodeViewModel extends ToolbarViewModel {
    public CustomDialog mCustomDialog;
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>("0");
    public ObservableField<String> level = new ObservableField<>("0");
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Boolean> isPermanent = new ObservableField<>();
    public MyQRCodeViewModel(Application application) {
        super(application);

    }

    /**
     * Not called by the constructor, so the toolbar keeps the base defaults until the host invokes
     * it. The title text is read from the app context resources.
     */
    public void initToolbar() {
        setBackgroundColor(R.color.status_bar_color);
        setBackDrawable(R.drawable.nav_return);
        setCenterColor(R.color.black);
        setRightIconVisible(View.VISIBLE);
        setRightDrawable(R.drawable.dian_3);
        setTitleText(Utils.getContext().getResources().getString(R.string.max_card));

    }

}
