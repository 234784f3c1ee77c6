/*
 * Abstract binding for the activity_all_lable layout, holding its back ImageView and the
 * recycerview list. Inflate overloads without a component take DataBindingUtil's default and
 * forward to the deprecated ones, which call inflateInternal with the layout id. bind works the
 * same way on a view that is already inflated.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_all_lable that carry an id, set once in the constructor.
 */
public abstract class ActivityAllLableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycerview;

  /**
   * Both views arrive already found by the subclass and are kept in public final fields, e.g.
   * binding.recycerview.
   */
  protected ActivityAllLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recycerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycerview = recycerview;
  }

  @NonNull
  public static ActivityAllLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_all_lable and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityAllLableBinding>inflateInternal(inflater, R.layout.activity_all_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached and must be added to a container by the caller.
    return ViewDataBinding.<ActivityAllLableBinding>inflateInternal(inflater, R.layout.activity_all_lable, null, false, component);
  }

  public static ActivityAllLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllLableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllLableBinding)bind(component, view, R.layout.activity_all_lable);
  }
}
