/*
 * Declares the abstract binding for activity_preview_moments, which exposes no view fields and no
 * variables, together with the static factories that create it. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching goes through bind, both keyed by
 * R.layout.activity_preview_moments. The versions without a component substitute DataBindingUtil's
 * default component.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Binding for the moments media viewer; the screen looks its views up itself.
 */
public abstract class ActivityPreviewMomentsBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected ActivityPreviewMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPreviewMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root, while false uses root only to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewMomentsBinding>inflateInternal(inflater, R.layout.activity_preview_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewMomentsBinding>inflateInternal(inflater, R.layout.activity_preview_moments, null, false, component);
  }

  public static ActivityPreviewMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_preview_moments, and nothing here checks
    // that first.
    return (ActivityPreviewMomentsBinding)bind(component, view, R.layout.activity_preview_moments);
  }
}
