/*
 * Gives typed, non-null access to the views of the activity_lxb_bill layout: six text views and
 * one XRecyclerView. The constructor stores each one once in a final field. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_lxb_bill, and the
 * library then builds the binding for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityLxbBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnChoeseTime;

    @NonNull
    public final TextView btnStat;

    @NonNull
    public final TextView btnTradeType;

    @NonNull
    public final XRecyclerView recyclerview;

    @NonNull
    public final TextView tvExpend;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvTime;

    /**
     * Called by the concrete binding with views it has already found in the inflated tree. The
     * views arrive in this parameter order, not in layout order, and _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected ActivityLxbBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnChoeseTime,
        TextView btnStat,
        TextView btnTradeType,
        XRecyclerView recyclerview,
        TextView tvExpend,
        TextView tvIncome,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoeseTime = btnChoeseTime;
        this.btnStat = btnStat;
        this.btnTradeType = btnTradeType;
        this.recyclerview = recyclerview;
        this.tvExpend = tvExpend;
        this.tvIncome = tvIncome;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityLxbBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLxbBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ActivityLxbBillBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_lxb_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLxbBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLxbBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached and returned for the
        // caller to place.
        return ViewDataBinding.<ActivityLxbBillBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_lxb_bill, null, false, component);
    }

    public static ActivityLxbBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLxbBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_lxb_bill; the cast narrows the
        // ViewDataBinding that the base method returns.
        return (ActivityLxbBillBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_lxb_bill);
    }
}
