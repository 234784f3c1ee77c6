/*
 * Exposes the ViewPager of welcome_guide_activity and the WelcomeGuideViewHolder bound to it.
 * Bindings are created either by inflating that layout or by attaching to a view already inflated
 * from it. The overloads without a component argument hand DataBindingUtil's default component to
 * the deprecated forms, which call into ViewDataBinding. setViewModel stays abstract here;
 * WelcomeGuideActivityBindingImpl implements it and turns the value into pager contents.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.viewholder.WelcomeGuideViewHolder;

/**
 * Binding for R.layout.welcome_guide_activity: the guide pages in a pager.
 */
public abstract class WelcomeGuideActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WelcomeGuideViewHolder mViewModel;

  protected WelcomeGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WelcomeGuideViewHolder viewModel);

  @Nullable
  public WelcomeGuideViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then has no parent to add the layout to.
    return ViewDataBinding.<WelcomeGuideActivityBinding>inflateInternal(inflater, R.layout.welcome_guide_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached root and adds it to a view
    // tree itself.
    return ViewDataBinding.<WelcomeGuideActivityBinding>inflateInternal(inflater, R.layout.welcome_guide_activity, null, false, component);
  }

  public static WelcomeGuideActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeGuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view's tree coming from welcome_guide_activity, the layout id passed for
    // the lookup.
    return (WelcomeGuideActivityBinding)bind(component, view, R.layout.welcome_guide_activity);
  }
}
