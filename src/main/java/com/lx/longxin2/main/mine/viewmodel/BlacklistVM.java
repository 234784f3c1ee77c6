/*
 * A minimal view model whose only field, a bindable command, closes the screen by calling the
 * inherited finish().
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BlacklistVM extends BaseViewModel {
    public BlacklistVM(@NonNull Application application) {
        super(application);
    }
    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
