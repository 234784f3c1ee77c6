/*
 * Gives typed access to two id-bearing views of the activity_to_comments layout: a text field and
 * a text view. The inflate overloads create the tree from that layout, and the bind overloads wrap
 * an existing tree. Each path forwards the layout's resource id to ViewDataBinding. When no
 * component is supplied, the default component from DataBindingUtil is used.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Binding for the write-a-comment screen.
 */
public abstract class ActivityToCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComments;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the comment field and the text view in final fields; a subclass must pass them in this
   * order.
   */
  protected ActivityToCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComments, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComments = etComments;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityToCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityToCommentsBinding>inflateInternal(inflater, R.layout.activity_to_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityToCommentsBinding>inflateInternal(inflater, R.layout.activity_to_comments, null, false, component);
  }

  public static ActivityToCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the result is cast to this binding type.
    return (ActivityToCommentsBinding)bind(component, view, R.layout.activity_to_comments);
  }
}
