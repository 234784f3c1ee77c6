/*
 * Declares the typed holder for activity_preview_image, exposing its PhotoView as iv, plus static
 * factories that inflate the layout or attach to a view already inflated. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_preview_image, and
 * ActivityPreviewImageBindingImpl supplies the mapped PhotoView. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_preview_image that carry an id, set once in the constructor.
 */
public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  /**
   * Final and assigned from the mapped view array, so it points at the same PhotoView for the
   * binding's whole life.
   */
  @NonNull
  public final PhotoView iv;

  protected ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_preview_image.
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
