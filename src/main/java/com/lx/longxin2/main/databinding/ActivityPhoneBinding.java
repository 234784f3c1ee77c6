/*
 * Holds final, non-null references to the six id-carrying views of activity_phone, among them an
 * EditText, a RecyclerView and a FrameLayout, plus static factories to inflate or attach the
 * binding. Both paths go through ViewDataBinding, which creates the concrete subclass and passes
 * the views to the protected constructor, where each field is set once.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_phone that carry an id, set once in the constructor.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
  /**
   * Fields are alphabetical, not in layout order; the subclass matches each one to its slot.
   */
  @NonNull
  public final EditText dialEtNumber;

  @NonNull
  public final FrameLayout flContentPhone;

  @NonNull
  public final ImageView ivDialer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final TextView tvTitle;

  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialEtNumber,
      FrameLayout flContentPhone,
      ImageView ivDialer,
      ImageView ivTitleBack,
      RecyclerView recycerview,
      TextView tvTitle) {
    // The views are stored after ViewDataBinding has received its component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialEtNumber = dialEtNumber;
    this.flContentPhone = flContentPhone;
    this.ivDialer = ivDialer;
    this.ivTitleBack = ivTitleBack;
    this.recycerview = recycerview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the global default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the detached root itself.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  public static ActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the generated binding for this layout id through DataBindingUtil; the cast narrows
    // the base type.
    return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
  }
}
