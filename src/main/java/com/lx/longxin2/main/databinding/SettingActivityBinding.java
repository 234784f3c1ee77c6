/*
 * Exposes the settings layout's six ConstraintLayout rows and the TextView
 * settingWithdrawFromAnAccount as public final fields. It also holds the SettingVM that the layout
 * binds. Callers get an instance through inflate or bind, both of which resolve to
 * R.layout.setting_activity. The concrete binding implements setViewModel to store the model and
 * schedule a rebind, and getViewModel returns whatever model was last set.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.SettingVM;

public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout settingClAboutLongxin;

    @NonNull
    public final ConstraintLayout settingClAccountNumberAndSecurity;

    @NonNull
    public final ConstraintLayout settingClDoNotDisturbMode;

    @NonNull
    public final ConstraintLayout settingClNewMessageReminder;

    @NonNull
    public final ConstraintLayout settingClPrivacySettings;

    @NonNull
    public final ConstraintLayout settingValidityPeriodOfTwoDimensionalCode;

    @NonNull
    public final TextView settingWithdrawFromAnAccount;

    @Bindable
    protected SettingVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * views arrive already found and cast by the subclass.
     */
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout settingClAboutLongxin,
        ConstraintLayout settingClAccountNumberAndSecurity,
        ConstraintLayout settingClDoNotDisturbMode,
        ConstraintLayout settingClNewMessageReminder,
        ConstraintLayout settingClPrivacySettings,
        ConstraintLayout settingValidityPeriodOfTwoDimensionalCode,
        TextView settingWithdrawFromAnAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingClAboutLongxin = settingClAboutLongxin;
        this.settingClAccountNumberAndSecurity = settingClAccountNumberAndSecurity;
        this.settingClDoNotDisturbMode = settingClDoNotDisturbMode;
        this.settingClNewMessageReminder = settingClNewMessageReminder;
        this.settingClPrivacySettings = settingClPrivacySettings;
        this.settingValidityPeriodOfTwoDimensionalCode = settingValidityPeriodOfTwoDimensionalCode;
        this.settingWithdrawFromAnAccount = settingWithdrawFromAnAccount;
    }

    /**
     * Implementations store the model in mViewModel, mark it dirty and request a rebind instead of
     * updating views directly.
     */
    public abstract void setViewModel(@Nullable SettingVM viewModel);

    @Nullable
    public SettingVM getViewModel() {
        // Returns null before setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // and the new view is not added to it.
        return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.setting_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.setting_activity, null, false, component);
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is setting_activity.
        return (SettingActivityBinding) bind(component, view, com.lx.longxin2.main.R.layout.setting_activity);
    }
}
