/*
 * Serves a settings screen with a back command and a log-out command. Log-out does no work itself
 * but fires exitEvent, so the observing view carries out the logout.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SettingVM extends BaseViewModel {

    //exitEvent退出登录
    public SingleLiveEvent<String> exitEvent = new SingleLiveEvent<>();
    public ObservableField<Integer> isSetting = new ObservableField<>(View.GONE);

    private Application application;

    public BindingCommand finish = new BindingCommand<>(this::finish);
    /**
     * SingleLiveEvent hands this value to its observer once; only the firing of the event matters,
     * not the string it carries.
     */
    public BindingCommand settingWithdrawFromAnAccount = new BindingCommand(() -> {
        exitEvent.setValue("");
    });

    public SettingVM(@NonNull Application application) {
        super(application);
        this.application = application;
    }
}
