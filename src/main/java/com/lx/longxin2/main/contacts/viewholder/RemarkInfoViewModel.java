/*
 * View model with no state of its own; it passes the application to BaseViewModel and offers
 * saveStatus for callers.
 */
package com.lx.longxin2.main.contacts.viewholder;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RemarkInfoViewModel extends BaseViewModel {
    public RemarkInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveStatus() {

    }
}
