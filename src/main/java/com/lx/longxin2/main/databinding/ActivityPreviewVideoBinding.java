/*
 * Declares the typed holder for activity_preview_video, exposing its VideoView as vv, together
 * with static factories that inflate the layout or attach to an existing view. Every factory ends
 * in ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_preview_video. Those
 * without a component pass DataBindingUtil's default one, and ActivityPreviewVideoBindingImpl
 * fills vv from its mapped views.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_preview_video that carry an id, set once in the constructor.
 */
public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps referring to the VideoView found at slot 1
   * of the mapped array.
   */
  @NonNull
  public final VideoView vv;

  protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vv = vv;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
  }

  public static ActivityPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_preview_video.
    return (ActivityPreviewVideoBinding)bind(component, view, R.layout.activity_preview_video);
  }
}
