/*
 * Declares the public view fields of the frament_years layout and the static factories that create
 * its binding. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Both pick the concrete class by the layout id.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated ones
 * that take it explicitly. The fields are final and are set once by the constructor, which the
 * subclass calls with views taken from its mapped slots.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FramentYearsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExpend;

    @NonNull
    public final TextView btnIncome;

    @NonNull
    public final TextView btnTime;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLxb;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FramentYearsBindingImpl passes 0.
     */
    protected FramentYearsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnExpend,
        TextView btnIncome,
        TextView btnTime,
        RecyclerView recyclerview,
        TextView tvDetail,
        TextView tvLxb,
        TextView tvNumber,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpend = btnExpend;
        this.btnIncome = btnIncome;
        this.btnTime = btnTime;
        this.recyclerview = recyclerview;
        this.tvDetail = tvDetail;
        this.tvLxb = tvLxb;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FramentYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FramentYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FramentYearsBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.frament_years, root, attachToRoot, component);
    }

    @NonNull
    public static FramentYearsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FramentYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FramentYearsBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.frament_years, null, false, component);
    }

    public static FramentYearsBinding bind(@NonNull View view) {
        // The view must be the root of a frament_years layout; a view already tagged with a
        // binding gets that binding back.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FramentYearsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting the frament_years binding class.
        return (FramentYearsBinding) bind(component, view, com.lx.longxin2.main.R.layout.frament_years);
    }
}
