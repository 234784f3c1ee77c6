/*
 * Base binding for the ID card scan layout. It keeps the back image, the front and back card
 * images and two text views as final references, plus the @Bindable RealNameVM slot that
 * setViewModel in the subclass fills. Static inflate and bind factories forward to overloads with
 * DataBindingUtil.getDefaultComponent(), which end in ViewDataBinding with the
 * activity_certification layout id.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.RealNameVM;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackCard;

    @NonNull
    public final ImageView ivFrontCard;

    @NonNull
    public final TextView tvCardStep;

    @NonNull
    public final TextView tvScanningTip2;

    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set.
     */
    @Bindable
    protected RealNameVM mViewModel;

    /**
     * Views come in already located, and each is held for the life of the binding.
     */
    protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        ImageView ivBackCard,
        ImageView ivFrontCard,
        TextView tvCardStep,
        TextView tvScanningTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackCard = ivBackCard;
        this.ivFrontCard = ivFrontCard;
        this.tvCardStep = tvCardStep;
        this.tvScanningTip2 = tvScanningTip2;
    }

    /**
     * A null model is accepted and leads the next pass to bind null commands to the three
     * clickable views.
     */
    public abstract void setViewModel(@Nullable RealNameVM viewModel);

    @Nullable
    public RealNameVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added under root; the returned binding
        // wraps the inflated root either way.
        return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_certification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent; adding getRoot() to a hierarchy is left to the
        // caller.
        return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_certification, null, false, component);
    }

    public static ActivityCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_certification tree for the cast to succeed.
        return (ActivityCertificationBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_certification);
    }
}
