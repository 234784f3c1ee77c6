/*
 * Holds the observable values and click commands for an account screen. The layout binds to the
 * public fields, and the finish command closes the screen through BaseViewModel.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountNumberVM extends BaseViewModel {

    public ObservableField<String> bindPhoneNum = new ObservableField<>();
    public ObservableField<String> bindlxNum = new ObservableField<>();
    /**
     * Holds a View visibility constant and starts as GONE, so the bound view stays hidden until
     * code sets VISIBLE.
     */
    public ObservableField<Integer> isSetting = new ObservableField<>(View.GONE);
    public ObservableField<String> bindSeedStauts = new ObservableField<>();
    public AccountNumberVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Bound as a click command; it calls the inherited finish() to close the owning screen.
     */
    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand goModifyPassword = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand goBindSeedDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
