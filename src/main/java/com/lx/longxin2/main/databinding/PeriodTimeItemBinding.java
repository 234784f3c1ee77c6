/*
 * Base binding type for the period_time_item layout: it exposes the checkbox view and the item
 * view model that PeriodTimeItemBindingImpl binds. The static inflate and bind factories all go
 * through ViewDataBinding with R.layout.period_time_item; the non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.PeriodTimeItemViewModel;

public abstract class PeriodTimeItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;

    /**
     * Written by setItem in the implementation; getItem returns null until an item is set.
     */
    @Bindable
    protected PeriodTimeItemViewModel mItem;

    /**
     * _localFieldCount is the number of observable fields the implementation tracks.
     */
    protected PeriodTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
    }

    public abstract void setItem(@Nullable PeriodTimeItemViewModel item);

    @Nullable
    public PeriodTimeItemViewModel getItem() {
        return mItem;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root.
     */
    @NonNull
    public static PeriodTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PeriodTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PeriodTimeItemBinding>inflateInternal(inflater, R.layout.period_time_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and never attaches the row (root null, attachToRoot false).
     */
    @NonNull
    public static PeriodTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PeriodTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PeriodTimeItemBinding>inflateInternal(inflater, R.layout.period_time_item, null, false, component);
    }

    /**
     * Looks up the binding for the view as the root of period_time_item; the cast assumes that
     * view was inflated from this layout.
     */
    public static PeriodTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PeriodTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PeriodTimeItemBinding)bind(component, view, R.layout.period_time_item);
    }
}
