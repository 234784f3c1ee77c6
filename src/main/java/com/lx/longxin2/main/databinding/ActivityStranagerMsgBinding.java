/*
 * Gives typed access to the two id-bearing views of activity_stranager_msg: a RecyclerView and a
 * CustomSearchVIew. The inflate overloads build the tree from that layout, and the bind overloads
 * wrap a tree that already exists. Each overload forwards the layout's resource id to
 * ViewDataBinding. When the caller does not pass a component, the default component set through
 * DataBindingUtil is used.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

/**
 * Holds the views of activity_stranager_msg that carry an id, set once in the constructor.
 */
public abstract class ActivityStranagerMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomSearchVIew searchetMsgContent;

  /**
   * A subclass passes the list first and the CustomSearchVIew second. Both are then fixed in final
   * fields.
   */
  protected ActivityStranagerMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      CustomSearchVIew searchetMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.searchetMsgContent = searchetMsgContent;
  }

  @NonNull
  public static ActivityStranagerMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and keeps the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStranagerMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityStranagerMsgBinding>inflateInternal(inflater, R.layout.activity_stranager_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStranagerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStranagerMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityStranagerMsgBinding>inflateInternal(inflater, R.layout.activity_stranager_msg, null, false, component);
  }

  public static ActivityStranagerMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStranagerMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (ActivityStranagerMsgBinding)bind(component, view, R.layout.activity_stranager_msg);
  }
}
