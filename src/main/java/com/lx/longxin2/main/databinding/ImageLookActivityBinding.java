/*
 * Declares the typed binding for the image_look_activity layout: a root ConstraintLayout, a
 * counter TextView, a ViewPager and the bound ImageLookViewModel. The static inflate and bind
 * methods create the binding or attach it to an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component. The subclass supplies setViewModel and the
 * update logic.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.ImageLookViewModel;

public abstract class ImageLookActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ImageLookViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views are
   * assigned once and never change.
   */
  protected ImageLookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constrain, TextView tvNum,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable ImageLookViewModel viewModel);

  @Nullable
  public ImageLookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the new view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageLookActivityBinding>inflateInternal(inflater, R.layout.image_look_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImageLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view is not attached anywhere.
    return ViewDataBinding.<ImageLookActivityBinding>inflateInternal(inflater, R.layout.image_look_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ImageLookActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLookActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated; the cast expects a view from image_look_activity.
    return (ImageLookActivityBinding)bind(bindingComponent, view, R.layout.image_look_activity);
  }
}
