/*
 * Backs a profile detail screen with observable fields that a bound layout reads: text values,
 * drawables for the sex icon and its background, colors, and visibility flags. Nothing here fills
 * them, so the string and drawable values stay null until other code sets them.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AcquaintanceVM extends BaseViewModel {
    /**
     * currentIndex and count both start at 1 rather than null, so bound text never reads a null
     * before code updates them.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(1);
    public ObservableField<Integer> count = new ObservableField<>(1);
    public ObservableField<Integer> top = new ObservableField<>();
    /**
     * These hold color ints with no default, so they are null until set.
     */
    public ObservableField<Integer> toolbarTitleColor = new ObservableField<>();
    public ObservableField<Integer> toolbarRightColor = new ObservableField<>();
    public ObservableField<String> imagePath = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> lxphone = new ObservableField<>();
    public ObservableField<String> mobilePhone = new ObservableField<>();
    /**
     * Holds a View visibility constant, GONE by default, so the bound view stays hidden until code
     * sets View.VISIBLE.
     */
    public ObservableField<Integer> isShowLXPhone = new ObservableField<>(View.GONE);
    public ObservableField<String> identityCard = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> grade = new ObservableField<>();
    public ObservableField<String> currentScore = new ObservableField<>();
    public ObservableField<String> surpass = new ObservableField<>();
    public ObservableField<String> relationshipValue = new ObservableField<>();
    public ObservableField<String> creditValue = new ObservableField<>();
    public ObservableField<Drawable> sexDrawable = new ObservableField<>();
    public ObservableField<Drawable> sexBackground = new ObservableField<>();//性别背景
    public ObservableField<String> level = new ObservableField<>();//用户等级
    public ObservableField<String> idcardPhotoUrl = new ObservableField<>();
    /**
     * Starts as View.GONE whether or not idcardPhotoUrl holds a value, so code must set both
     * fields.
     */
    public ObservableField<Integer> showIdcardPhotoUrl = new ObservableField<>(View.GONE);
    public AcquaintanceVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Calls the inherited finish() to close the screen when the bound view is clicked.
     */
    public BindingCommand finish = new BindingCommand(new BindingAction() {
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

    public BindingCommand goRelationshipValue = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
