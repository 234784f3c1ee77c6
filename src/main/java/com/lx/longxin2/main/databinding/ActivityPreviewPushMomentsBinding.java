/*
 * Declares the abstract binding for activity_preview_push_moments, exposing its TextView as
 * tvCountIndex, along with static factories to inflate the layout or bind a view already inflated
 * from it. The factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_preview_push_moments. The overloads without a component pass DataBindingUtil's
 * default component, and ActivityPreviewPushMomentsBindingImpl supplies the mapped TextView.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Binding for the preview of a draft's media with its page counter.
 */
public abstract class ActivityPreviewPushMomentsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps at slot 1.
   */
  @NonNull
  public final TextView tvCountIndex;

  protected ActivityPreviewPushMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCountIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountIndex = tvCountIndex;
  }

  @NonNull
  public static ActivityPreviewPushMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, while the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPushMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewPushMomentsBinding>inflateInternal(inflater, R.layout.activity_preview_push_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPushMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPushMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false mean the returned root is not added to any view group.
    return ViewDataBinding.<ActivityPreviewPushMomentsBinding>inflateInternal(inflater, R.layout.activity_preview_push_moments, null, false, component);
  }

  public static ActivityPreviewPushMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPushMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_preview_push_moments.
    return (ActivityPreviewPushMomentsBinding)bind(component, view, R.layout.activity_preview_push_moments);
  }
}
