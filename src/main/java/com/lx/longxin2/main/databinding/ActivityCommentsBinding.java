/*
 * Holds the list and the text button of the comment notices layout and offers static factories
 * that inflate activity_comments or attach to an inflated root. Factories without a component
 * delegate with DataBindingUtil.getDefaultComponent(), and the component variants call
 * ViewDataBinding directly.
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
 * Binding for the comment notices screen: the clear button and the list.
 */
public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass supplies the list from slot 2 and the text from slot 1; both fields stay fixed
   * for the binding's life.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyerview, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyerview = recyerview;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added under root, and the binding wraps the
    // inflated root.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_comments tree.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
