/*
 * Gives typed access to the btnClose, etTitle, ivBack and three llview views of activity_search,
 * plus static factories to obtain the binding. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which give
 * ViewDataBinding.inflateInternal the layout id; bind attaches the same way to an already inflated
 * view. No layout variable is declared, so the six view fields are the whole interface.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_search that carry an id, set once in the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llview1;

  @NonNull
  public final LinearLayout llview2;

  @NonNull
  public final LinearLayout llview3;

  /**
   * The subclass fills these from slots 3, 2, 1, 4, 5 and 6 in that order, so btnClose comes from
   * slot 3 although it is the first parameter.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      EditText etTitle,
      ImageView ivBack,
      LinearLayout llview1,
      LinearLayout llview2,
      LinearLayout llview3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.llview1 = llview1;
    this.llview2 = llview2;
    this.llview3 = llview3;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view stays detached until the caller places it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search, the layout id passed to the
    // library.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
