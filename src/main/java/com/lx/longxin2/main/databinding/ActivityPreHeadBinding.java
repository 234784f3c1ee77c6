/*
 * Binding type for activity_pre_head with no view fields, only the factories that create or attach
 * it. inflate builds a new tree and bind wraps an existing one. Both go through ViewDataBinding,
 * which creates the concrete subclass.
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
 * Binding of activity_pre_head; the screen finds its views by id itself.
 */
public abstract class ActivityPreHeadBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and field count; there are no views to store.
   */
  protected ActivityPreHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreHeadBinding>inflateInternal(inflater, R.layout.activity_pre_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must place the detached root.
    return ViewDataBinding.<ActivityPreHeadBinding>inflateInternal(inflater, R.layout.activity_pre_head, null, false, component);
  }

  public static ActivityPreHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that DataBindingUtil returns for this layout id.
    return (ActivityPreHeadBinding)bind(component, view, R.layout.activity_pre_head);
  }
}
