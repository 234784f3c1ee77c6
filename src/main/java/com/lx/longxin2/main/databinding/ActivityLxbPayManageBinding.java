/*
 * Gives typed access to five views of R.layout.activity_lxb_pay_manage: four ConstraintLayout
 * containers and one ImageView. Static inflate overloads load this layout ID, optionally into a
 * parent, and bind attaches to an existing root. Both rely on a subclass constructor to pass in
 * the located views, which are then fixed in public final fields.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class ActivityLxbPayManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangerPw;

  @NonNull
  public final ConstraintLayout clForgetPw;

  @NonNull
  public final ConstraintLayout clSetPw;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView settingIvSettingBack;

  /**
   * The four ConstraintLayout parameters share one type. Their order, clChangerPw, clForgetPw,
   * clSetPw and then clTitle, is the only thing that keeps each field pointed at its intended
   * container.
   */
  protected ActivityLxbPayManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChangerPw, ConstraintLayout clForgetPw,
      ConstraintLayout clSetPw, ConstraintLayout clTitle, ImageView settingIvSettingBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangerPw = clChangerPw;
    this.clForgetPw = clForgetPw;
    this.clSetPw = clSetPw;
    this.clTitle = clTitle;
    this.settingIvSettingBack = settingIvSettingBack;
  }

  @NonNull
  public static ActivityLxbPayManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload, which
    // passes root and attachToRoot to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPayManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLxbPayManageBinding>inflateInternal(inflater, R.layout.activity_lxb_pay_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLxbPayManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPayManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityLxbPayManageBinding>inflateInternal(inflater, R.layout.activity_lxb_pay_manage, null, false, component);
  }

  public static ActivityLxbPayManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLxbPayManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result to this type for the activity_lxb_pay_manage layout ID.
    return (ActivityLxbPayManageBinding)bind(component, view, R.layout.activity_lxb_pay_manage);
  }
}
