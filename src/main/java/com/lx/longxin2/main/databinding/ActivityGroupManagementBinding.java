/*
 * Exposes the seven id-carrying views of activity_group_management, three RelativeLayouts and four
 * SwitchButtons, as final fields, and offers static factories for the binding. The inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions, which call ViewDataBinding with R.layout.activity_group_management. The
 * subclass passes every view into the constructor once, and the fields never change afterwards.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;

/**
 * Holds the views of activity_group_management that carry an id, set once in the constructor.
 */
public abstract class ActivityGroupManagementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGroupTransfer;

  @NonNull
  public final RelativeLayout rlSettingRole;

  @NonNull
  public final RelativeLayout rlSettingYs;

  @NonNull
  public final SwitchButton swMucChatmessage;

  @NonNull
  public final SwitchButton swMucDeleteNotice;

  @NonNull
  public final SwitchButton swMucSubmit;

  @NonNull
  public final SwitchButton swMucYq;

  /**
   * The declared order (the three RelativeLayouts, then the four SwitchButtons) differs from the
   * slot table. ActivityGroupManagementBindingImpl passes slots 5, 6, 7, 1, 4, 2 and 3, so
   * swMucDeleteNotice, the fifth argument, is slot 4.
   */
  protected ActivityGroupManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlGroupTransfer,
      RelativeLayout rlSettingRole,
      RelativeLayout rlSettingYs,
      SwitchButton swMucChatmessage,
      SwitchButton swMucDeleteNotice,
      SwitchButton swMucSubmit,
      SwitchButton swMucYq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGroupTransfer = rlGroupTransfer;
    this.rlSettingRole = rlSettingRole;
    this.rlSettingYs = rlSettingYs;
    this.swMucChatmessage = swMucChatmessage;
    this.swMucDeleteNotice = swMucDeleteNotice;
    this.swMucSubmit = swMucSubmit;
    this.swMucYq = swMucYq;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false leaves it detached and only uses root
   * for the top view's layout parameters.
   */
  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters come from a container, and the caller gets back a
    // detached top view.
    return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, null, false, component);
  }

  public static ActivityGroupManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the top of an inflated activity_group_management tree; the generic result
    // is cast to this class.
    return (ActivityGroupManagementBinding)bind(component, view, R.layout.activity_group_management);
  }
}
