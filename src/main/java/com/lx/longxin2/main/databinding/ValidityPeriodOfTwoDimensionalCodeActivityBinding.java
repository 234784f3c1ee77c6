/*
 * Declares the typed view references and view-model slot for the validity-period layout, and
 * leaves setViewModel to a subclass. The static inflate and bind methods create instances. The
 * shorter inflate and bind forms fill in DataBindingUtil's default component, and every path ends
 * at inflateInternal or the base bind with
 * R.layout.validity_period_of_two_dimensional_code_activity.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.ValidityPeriodOfTwoDimensionalCodeVM;

public abstract class ValidityPeriodOfTwoDimensionalCodeActivityBinding extends ViewDataBinding {

    public final ConstraintLayout clTop;

    public final ImageView ivBack;

    public final RecyclerView rvPeriodTime;

    @Bindable
    protected ValidityPeriodOfTwoDimensionalCodeVM mViewModel;

    /**
     * _localFieldCount is how many observable fields the concrete binding tracks. The three views
     * arrive already located and cast by the caller.
     */
    protected ValidityPeriodOfTwoDimensionalCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTop
        , ImageView ivBack
        , RecyclerView rvPeriodTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.rvPeriodTime = rvPeriodTime;
    }

    public abstract void setViewModel(@Nullable ValidityPeriodOfTwoDimensionalCodeVM ViewModel);

    @Nullable
    public ValidityPeriodOfTwoDimensionalCodeVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ValidityPeriodOfTwoDimensionalCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ValidityPeriodOfTwoDimensionalCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
        // layout params.
        return ValidityPeriodOfTwoDimensionalCodeActivityBinding.<ValidityPeriodOfTwoDimensionalCodeActivityBinding>inflateInternal(inflater, R.layout.validity_period_of_two_dimensional_code_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ValidityPeriodOfTwoDimensionalCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ValidityPeriodOfTwoDimensionalCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view is not attached anywhere.
        return ValidityPeriodOfTwoDimensionalCodeActivityBinding.<ValidityPeriodOfTwoDimensionalCodeActivityBinding>inflateInternal(inflater, R.layout.validity_period_of_two_dimensional_code_activity, null, false, component);
    }
    public static ValidityPeriodOfTwoDimensionalCodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ValidityPeriodOfTwoDimensionalCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast depends on the view coming from
        // that layout.
        return (ValidityPeriodOfTwoDimensionalCodeActivityBinding)bind(component, view, R.layout.validity_period_of_two_dimensional_code_activity);
    }
}
