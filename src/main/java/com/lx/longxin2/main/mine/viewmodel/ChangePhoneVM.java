/*
 * Holds observable phone and code fields, which are null until set. A finish command closes the
 * screen through BaseViewModel's inherited finish().
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChangePhoneVM extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ChangePhoneVM(@NonNull Application application) {
        super(application);
    }

    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
