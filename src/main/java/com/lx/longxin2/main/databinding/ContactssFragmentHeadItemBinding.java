/*
 * Typed handle for contactss_fragment_head_item with no view fields and no variables, so only the
 * root from getRoot reaches its views. The inflate overloads end in inflateInternal with
 * R.layout.contactss_fragment_head_item. The bind overloads end in the base bind with that id, and
 * the overloads without a component use the default component.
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
 * Binding of the contacts list header; the list adapter inflates it without binding and finds its views by id.
 */
public abstract class ContactssFragmentHeadItemBinding extends ViewDataBinding {
  protected ContactssFragmentHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ContactssFragmentHeadItemBindingImpl passes 0 for the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContactssFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a component was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactssFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout params.
    return ViewDataBinding.<ContactssFragmentHeadItemBinding>inflateInternal(inflater, R.layout.contactss_fragment_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactssFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactssFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the view detached and without parent layout params.
    return ViewDataBinding.<ContactssFragmentHeadItemBinding>inflateInternal(inflater, R.layout.contactss_fragment_head_item, null, false, component);
  }

  public static ContactssFragmentHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactssFragmentHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contactss_fragment_head_item.
    return (ContactssFragmentHeadItemBinding)bind(component, view, R.layout.contactss_fragment_head_item);
  }
}
