/*
 * Gives a typed handle for the do_not_disturb_mode layout, named through the fully qualified R
 * class. The inflate and bind overloads end in one of two library calls with that layout id and
 * return the binding. Its nine final fields, fixed in the constructor, expose four
 * ConstraintLayouts, an ImageView, a SwitchButton and three TextViews. mViewModel holds a
 * DisturbModeVM, set through the abstract setViewModel and read through getViewModel.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.DisturbModeVM;
import com.suke.widget.SwitchButton;

/**
 * Abstract: a concrete subclass must implement setViewModel and pass in the views taken from the
 * inflated layout.
 */
public abstract class DoNotDisturbModeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout settingClAccountNumberAndSecurity;

    @NonNull
    public final ConstraintLayout settingClDistuebModeBack;

    @NonNull
    public final ConstraintLayout settingClEndTime;

    @NonNull
    public final ConstraintLayout settingClStartTime;

    @NonNull
    public final ImageView settingIvDistuebModeBack;

    @NonNull
    public final SwitchButton settingSwitch;

    @NonNull
    public final TextView settingTvAccountNumberAndSecurity;

    @NonNull
    public final TextView settingTvBindLxNum;

    @NonNull
    public final TextView settingTvBindPhoneNum;

    @Bindable
    protected DisturbModeVM mViewModel;

    protected DoNotDisturbModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout settingClAccountNumberAndSecurity,
        ConstraintLayout settingClDistuebModeBack,
        ConstraintLayout settingClEndTime,
        ConstraintLayout settingClStartTime,
        ImageView settingIvDistuebModeBack,
        SwitchButton settingSwitch,
        TextView settingTvAccountNumberAndSecurity,
        TextView settingTvBindLxNum,
        TextView settingTvBindPhoneNum) {
        // The base class keeps the root and tracks _localFieldCount observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingClAccountNumberAndSecurity = settingClAccountNumberAndSecurity;
        this.settingClDistuebModeBack = settingClDistuebModeBack;
        this.settingClEndTime = settingClEndTime;
        this.settingClStartTime = settingClStartTime;
        this.settingIvDistuebModeBack = settingIvDistuebModeBack;
        this.settingSwitch = settingSwitch;
        this.settingTvAccountNumberAndSecurity = settingTvAccountNumberAndSecurity;
        this.settingTvBindLxNum = settingTvBindLxNum;
        this.settingTvBindPhoneNum = settingTvBindPhoneNum;
    }

    public abstract void setViewModel(@Nullable DisturbModeVM viewModel);

    @Nullable
    public DisturbModeVM getViewModel() {
        // Returns the last value stored in mViewModel, or null before any.
        return mViewModel;
    }

    @NonNull
    public static DoNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, DataBindingUtil.getDefaultComponent() is used, which is null
        // unless set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root. False uses root only for layout params, and
        // root may be null.
        return ViewDataBinding.<DoNotDisturbModeBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.do_not_disturb_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DoNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view detached with no parent layout
        // params.
        return ViewDataBinding.<DoNotDisturbModeBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.do_not_disturb_mode, null, false, component);
    }

    public static DoNotDisturbModeBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoNotDisturbModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from do_not_disturb_mode.
        return (DoNotDisturbModeBinding) bind(component, view, com.lx.longxin2.main.R.layout.do_not_disturb_mode);
    }
}
