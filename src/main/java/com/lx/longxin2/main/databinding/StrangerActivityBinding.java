/*
 * Exposes the stranger_activity layout's views as public final fields: the app bar and collapsing
 * toolbar, the image, the level row, five TextViews, a NestedScrollView and a ViewPager. It also
 * holds the StrangerVM the layout binds. inflate and bind resolve to R.layout.stranger_activity,
 * and the overloads without a component argument pass DataBindingUtil's default component. The
 * concrete binding implements setViewModel, and getViewModel returns the model last set, or null.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lx.longxin2.base.base.ui.view.RoundedImagView;
import com.lx.longxin2.main.mine.viewmodel.StrangerVM;

public abstract class StrangerActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout alUser;

    @NonNull
    public final CoordinatorLayout clHear;

    @NonNull
    public final CollapsingToolbarLayout ctlUser;

    /**
     * RoundedImagView is a type from the com.lx.longxin2.base package, not a framework class.
     */
    @NonNull
    public final RoundedImagView ivImage;

    @NonNull
    public final LinearLayout llLevel;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvMsrNumber;

    @NonNull
    public final TextView tvMsrV;

    @NonNull
    public final TextView tvPersonalizedSignature;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected StrangerVM mViewModel;

    /**
     * The subclass's super call passes views by position, so the parameter order here must match
     * it. The five TextViews share one type, so swapping two of them would still compile but would
     * assign views to the wrong fields.
     */
    protected StrangerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout alUser,
        CoordinatorLayout clHear,
        CollapsingToolbarLayout ctlUser,
        RoundedImagView ivImage,
        LinearLayout llLevel,
        NestedScrollView nestedScrollView,
        Toolbar toolbar,
        TextView tvCredit,
        TextView tvMsrNumber,
        TextView tvMsrV,
        TextView tvPersonalizedSignature,
        TextView tvTitleName,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alUser = alUser;
        this.clHear = clHear;
        this.ctlUser = ctlUser;
        this.ivImage = ivImage;
        this.llLevel = llLevel;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.tvCredit = tvCredit;
        this.tvMsrNumber = tvMsrNumber;
        this.tvMsrV = tvMsrV;
        this.tvPersonalizedSignature = tvPersonalizedSignature;
        this.tvTitleName = tvTitleName;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable StrangerVM viewModel);

    @Nullable
    public StrangerVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StrangerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrangerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // and the new view is not added to it.
        return ViewDataBinding.<StrangerActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.stranger_activity, root, attachToRoot, component);
    }

    @NonNull
    public static StrangerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrangerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is not attached anywhere, and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<StrangerActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.stranger_activity, null, false, component);
    }

    public static StrangerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StrangerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from stranger_activity; the cast assumes that layout.
        return (StrangerActivityBinding) bind(component, view, com.lx.longxin2.main.R.layout.stranger_activity);
    }
}
