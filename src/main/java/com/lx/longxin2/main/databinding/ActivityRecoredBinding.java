/*
 * Declares the typed holder for activity_recored, exposing its JCameraView as jcameraview, and
 * static factories that inflate that layout or bind a view already inflated from it. All factories
 * delegate to ViewDataBinding.inflateInternal or bind with R.layout.activity_recored. The ones
 * without a component pass DataBindingUtil's default component, and ActivityRecoredBindingImpl
 * supplies the mapped camera view.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_recored that carry an id, set once in the constructor.
 */
public abstract class ActivityRecoredBinding extends ViewDataBinding {
  /**
   * Assigned once from the view at slot 1 of the mapped array and never reassigned.
   */
  @NonNull
  public final JCameraView jcameraview;

  protected ActivityRecoredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView jcameraview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jcameraview = jcameraview;
  }

  @NonNull
  public static ActivityRecoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoredBinding>inflateInternal(inflater, R.layout.activity_recored, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view tree, as no parent is given.
    return ViewDataBinding.<ActivityRecoredBinding>inflateInternal(inflater, R.layout.activity_recored, null, false, component);
  }

  public static ActivityRecoredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_recored.
    return (ActivityRecoredBinding)bind(component, view, R.layout.activity_recored);
  }
}
