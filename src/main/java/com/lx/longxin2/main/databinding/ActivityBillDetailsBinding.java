/*
 * Holds typed references to the four views of the bill details layout and offers static factories
 * that either inflate that layout or attach to an already inflated view. Each inflate and bind
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). The component variants hand the layout id to
 * ViewDataBinding, which picks the concrete binding class.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views the subclass has already located in the mapped layout; the fields are final,
     * so a binding keeps the same four views for its lifetime.
     */
    protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon,
        RecyclerView recyclerview,
        TextView tvMoney,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.recyclerview = recyclerview;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added under root; with a null root the
        // layout is inflated on its own.
        return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_bill_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent and no attach, so the caller must add
        // getRoot() to its hierarchy itself.
        return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_bill_details, null, false, component);
    }

    public static ActivityBillDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_bill_details tree; ViewDataBinding
        // resolves the binding class from that layout id.
        return (ActivityBillDetailsBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_bill_details);
    }
}
