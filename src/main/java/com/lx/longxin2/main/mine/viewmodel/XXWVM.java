/*
 * Holds display values for a screen of friend counts by level and a credit relationship value,
 * with a back command that finishes the screen and a goCreditValue command. Every counter starts
 * at a fixed number and this class never changes them, so they show until the view replaces them.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class XXWVM extends BaseViewModel {

    public ObservableField<Boolean> acqValue = new ObservableField<>(true);
    /**
     * The four level fields start at 2, 18, 4 and 6, which add up to friendsNum's 30, and the My
     * set repeats the same numbers.
     */
    public ObservableField<Integer> friendsNum = new ObservableField<>(30);
    public ObservableField<Integer> zeroLevel = new ObservableField<>(2);
    public ObservableField<Integer> oneLevel = new ObservableField<>(18);
    public ObservableField<Integer> towLevel = new ObservableField<>(4);
    public ObservableField<Integer> threeLevel = new ObservableField<>(6);
    public ObservableField<Integer> zeroLevelMy = new ObservableField<>(2);
    public ObservableField<Integer> oneLevelMy = new ObservableField<>(18);
    public ObservableField<Integer> towLevelMy = new ObservableField<>(4);
    public ObservableField<Integer> threeLevelMy = new ObservableField<>(6);
    public ObservableField<String> relationshipValueForCredit = new ObservableField<>("0");
    public BindingCommand finish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand goCreditValue = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public XXWVM(@NonNull Application application) {
        super(application);

    }
}
