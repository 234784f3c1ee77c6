/*
 * Holds the title of a web page screen as an observable field for the layout to bind. The view
 * sets it, and nothing in this class changes it.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {

    public ObservableField<String> webViewTitle = new ObservableField<>();
    public WebViewViewModel(@NonNull Application application) {
        super(application);

    }
}
