/*
 * Gives typed access to three ImageViews, two TextViews and a RelativeLayout from
 * activity_muc_code, and provides static inflate and bind factories for that layout. Each overload
 * without a component argument forwards DataBindingUtil's default component. All paths end in
 * ViewDataBinding's inflateInternal or bind with the activity_muc_code resource, and the protected
 * constructor stores each view in a final field.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Abstract: instances come only from inflate or bind, and callers reach the views through these
 * fields.
 */
public abstract class ActivityMucCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView codeView;

  @NonNull
  public final ImageView mucHead;

  @NonNull
  public final TextView mucname;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RelativeLayout view;

  /**
   * btnRight, codeView and mucHead are all ImageViews, and mucname and tv are both TextViews, so
   * misordered arguments compile yet bind the wrong views.
   */
  protected ActivityMucCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRight, ImageView codeView, ImageView mucHead, TextView mucname, TextView tv,
      RelativeLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.codeView = codeView;
    this.mucHead = mucHead;
    this.mucname = mucname;
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static ActivityMucCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the inflated tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMucCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload is the one that actually inflates the layout.
    return ViewDataBinding.<ActivityMucCodeBinding>inflateInternal(inflater, R.layout.activity_muc_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMucCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMucCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<ActivityMucCodeBinding>inflateInternal(inflater, R.layout.activity_muc_code, null, false, component);
  }

  public static ActivityMucCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMucCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind is activity_muc_code.
    return (ActivityMucCodeBinding)bind(component, view, R.layout.activity_muc_code);
  }
}
