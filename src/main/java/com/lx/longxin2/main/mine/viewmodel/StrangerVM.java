/*
 * Holds display state for a stranger profile screen as observable fields bound by the layout, with
 * a back command that finishes the screen and a save command. Birthday and sex start with fixed
 * display text, so the layout shows that text before any data is set.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StrangerVM extends BaseViewModel {

    public ObservableField<String> imagePath = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>("请选择生日");
    public ObservableField<String> sex = new ObservableField<>("女");
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> personalizedSignature = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> level = new ObservableField<>();

    /**
     * currentIndex and count both start at 1 and top at 0. This class never changes them, so the
     * view must update them.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(1);
    public ObservableField<Integer> count = new ObservableField<>(1);
    public ObservableField<Integer> top = new ObservableField<>(0);
    public ObservableField<Integer> toolbarTitleColor = new ObservableField<>();

    public BindingCommand finish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand save = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public StrangerVM(@NonNull Application application) {
        super(application);
    }
}
