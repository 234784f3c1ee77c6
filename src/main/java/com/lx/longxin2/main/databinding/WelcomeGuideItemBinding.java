/*
 * Defines the binding for the welcome_guide_item layout: it exposes the image view and text view
 * as fields and holds the WelcomeGuideItemViewModel that the concrete subclass pushes into those
 * views. The inflate overloads build the view tree from R.layout.welcome_guide_item. The bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component.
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

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel;

public abstract class WelcomeGuideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainLongxinImageview;

  @NonNull
  public final TextView tvInto;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected WelcomeGuideItemViewModel mViewModel;

  protected WelcomeGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainLongxinImageview, TextView tvInto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLongxinImageview = mainLongxinImageview;
    this.tvInto = tvInto;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable WelcomeGuideItemViewModel viewModel);

  @Nullable
  public WelcomeGuideItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters; the view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<WelcomeGuideItemBinding>inflateInternal(inflater, R.layout.welcome_guide_item, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters come from a parent and the view is
    // returned unattached.
    return ViewDataBinding.<WelcomeGuideItemBinding>inflateInternal(inflater, R.layout.welcome_guide_item, null, false, component);
  }

  public static WelcomeGuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeGuideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from welcome_guide_item.
    return (WelcomeGuideItemBinding)bind(component, view, R.layout.welcome_guide_item);
  }
}
