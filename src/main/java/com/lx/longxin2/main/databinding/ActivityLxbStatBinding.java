/*
 * Gives typed, non-null access to the two views of the activity_lxb_stat layout, a FrameLayout and
 * a material TabLayout, which the constructor stores once. The static inflate and bind overloads
 * all resolve to ViewDataBinding with R.layout.activity_lxb_stat; those without a component supply
 * DataBindingUtil's default one.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLxbStatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TabLayout tablayout;

    /**
     * The concrete binding calls this after locating both views. The frame comes before the tab
     * bar here, even though the tab bar has the lower slot.
     */
    protected ActivityLxbStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout,
        TabLayout tablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tablayout = tablayout;
    }

    @NonNull
    public static ActivityLxbStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLxbStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or whether root only
        // lends layout parameters.
        return ViewDataBinding.<ActivityLxbStatBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_lxb_stat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLxbStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLxbStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving placement to the caller.
        return ViewDataBinding.<ActivityLxbStatBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_lxb_stat, null, false, component);
    }

    public static ActivityLxbStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLxbStatBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_lxb_stat; the cast narrows the base result to this
        // type.
        return (ActivityLxbStatBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_lxb_stat);
    }
}
