/*
 * Holds no state of its own; it passes the Application to BaseViewModel.
 */
package com.lx.longxin2.main.longxin.viewholder;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgViewModel extends BaseViewModel {

    public MsgViewModel(Application application) {
        super(application);
    }

}
