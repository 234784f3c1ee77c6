/*
 * Gives typed access to the views with ids in the activity_search_lxr layout: a close image, a
 * text field, a back image and a RecyclerView. The inflate overloads create a fresh tree from the
 * layout, and the bind overloads attach to a tree that already exists. Each overload forwards to a
 * ViewDataBinding helper together with this layout's resource id. Overloads without a component
 * argument use the default component from DataBindingUtil.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_search_lxr that carry an id, set once in the constructor.
 */
public abstract class ActivitySearchLxrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContactsInfo;

  /**
   * Keeps each view in a final public field. Callers reach the list and inputs through these
   * fields instead of calling findViewById.
   */
  protected ActivitySearchLxrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      EditText etTitle,
      ImageView ivBack,
      RecyclerView rvContactsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.rvContactsInfo = rvContactsInfo;
  }

  @NonNull
  public static ActivitySearchLxrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping the caller's
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLxrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root as it is inflated. When it is false,
    // root only provides layout parameters.
    return ViewDataBinding.<ActivitySearchLxrBinding>inflateInternal(inflater, R.layout.activity_search_lxr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchLxrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLxrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // the screen.
    return ViewDataBinding.<ActivitySearchLxrBinding>inflateInternal(inflater, R.layout.activity_search_lxr, null, false, component);
  }

  public static ActivitySearchLxrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLxrBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should already be the root of this layout, since the result is cast to this
    // binding type.
    return (ActivitySearchLxrBinding)bind(component, view, R.layout.activity_search_lxr);
  }
}
