/*
 * Declares the typed holder for activity_register: six views with ids, a RegisterViewModel
 * variable and static factories. The constructor stores the views once. setViewModel is left to
 * ActivityRegisterBindingImpl, which saves the model in mViewModel and schedules a rebind, while
 * getViewModel just reads it back. The inflate and bind factories route to ViewDataBinding with
 * R.layout.activity_register, and those without a component pass DataBindingUtil's default one.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.viewholder.RegisterViewModel;

/**
 * Binding for R.layout.activity_register: the number to register and the agreement, bound to RegisterViewModel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0 of the mapped array.
   */
  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final Button signBtnLogin;

  /**
   * Has an id but no binding expression, so no binding step touches it.
   */
  @NonNull
  public final CheckBox signCbRegister;

  /**
   * Two-way: its text is set from viewModel.phoneNum, and edits are written back into that field.
   */
  @NonNull
  public final EditText signEtRegisterNum;

  @NonNull
  public final ImageView signIvRegisterDelete;

  @NonNull
  public final ScrollView svLogin;

  /**
   * Written only by the subclass's setViewModel and null until then; while it is null,
   * executeBindings skips every model read.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout klLogin,
      Button signBtnLogin,
      CheckBox signCbRegister,
      EditText signEtRegisterNum,
      ImageView signIvRegisterDelete,
      ScrollView svLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klLogin = klLogin;
    this.signBtnLogin = signBtnLogin;
    this.signCbRegister = signCbRegister;
    this.signEtRegisterNum = signEtRegisterNum;
    this.signIvRegisterDelete = signIvRegisterDelete;
    this.svLogin = svLogin;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns the last model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to inflateInternal with R.layout.activity_register.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
