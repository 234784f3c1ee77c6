/*
 * Holds final, non-null references to the five id-carrying views of activity_my_wallet, plus the
 * static factories that create or attach the binding. Each inflate overload builds the tree from
 * the layout, and each bind overload wraps an existing one. ViewDataBinding then constructs the
 * concrete subclass, which passes the views to the protected constructor to be stored once.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order; the concrete subclass picks which located view fills each
     * one.
     */
    @NonNull
    public final ConstraintLayout clBill;

    @NonNull
    public final ConstraintLayout clPayManage;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final TextView tvLxb;

    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBill,
        ConstraintLayout clPayManage,
        ConstraintLayout clTitle,
        LinearLayout llPay,
        TextView tvLxb) {
        // The views are stored only after ViewDataBinding has been set up with the component, root
        // and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBill = clBill;
        this.clPayManage = clPayManage;
        this.clTitle = clTitle;
        this.llPay = llPay;
        this.tvLxb = tvLxb;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_wallet under root; the tree is attached only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_my_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the detached root itself.
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_my_wallet, null, false, component);
    }

    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through DataBindingUtil; the cast narrows the
        // returned base type.
        return (ActivityMyWalletBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_my_wallet);
    }
}
