/*
 * Declares the typed binding for the loading_activity layout: a ProgressBar and three TextViews
 * exposed as final fields. It declares no bound variable, so it only gives typed access to these
 * views. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component when none is given.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class LoadingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLoadingPercentage;

  @NonNull
  public final TextView tvLoadingPleaseWaitAMoment;

  /**
   * The subclass passes the views positionally; the three TextView parameters share a type, so
   * swapping two of them would still compile but point fields at the wrong views.
   */
  protected LoadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressbar, TextView tvDot, TextView tvLoadingPercentage,
      TextView tvLoadingPleaseWaitAMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressbar = loadingProgressbar;
    this.tvDot = tvDot;
    this.tvLoadingPercentage = tvLoadingPercentage;
    this.tvLoadingPleaseWaitAMoment = tvLoadingPleaseWaitAMoment;
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id selects loading_activity; the root and attachToRoot arguments follow
    // LayoutInflater rules.
    return ViewDataBinding.<LoadingActivityBinding>inflateInternal(inflater, R.layout.loading_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result has no parent and is not attached.
    return ViewDataBinding.<LoadingActivityBinding>inflateInternal(inflater, R.layout.loading_activity, null, false, bindingComponent);
  }

  @NonNull
  public static LoadingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from loading_activity.
    return (LoadingActivityBinding)bind(bindingComponent, view, R.layout.loading_activity);
  }
}
