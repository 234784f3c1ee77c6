/*
 * Wraps the activity_filter layout's two id-carrying views, a RecyclerView and a title TextView,
 * and creates the binding by inflating R.layout.activity_filter or by binding an existing tree.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * ones that take it, and the subclass fills both fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Binding for the list of users a moment was limited to.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is recyerview then tvTitle, which is the reverse of their slots 2 and 1 in
   * ActivityFilterBindingImpl.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyerview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyerview = recyerview;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true places the tree under root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned top view is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the top of an activity_filter tree and casts the base result to this type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
