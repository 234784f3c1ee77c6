/*
 * Gives typed access to the nineteen id'd views of the activity_login layout and holds the
 * LoginViewModel whose fields drive them. setViewModel is left to the subclass, which stores the
 * model in mViewModel and schedules a rebind; getViewModel reads the field back. Overloads without
 * a component pass DataBindingUtil's default one, and those that take a component call
 * ViewDataBinding with this layout's id.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.viewholder.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the password and SMS-code forms, bound to LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupAccount;

  @NonNull
  public final LinearLayout groupQuick;

  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final Button signBtnAccessCode;

  @NonNull
  public final Button signBtnLogin;

  @NonNull
  public final Button signBtnLogin2;

  @NonNull
  public final EditText signEtCode;

  @NonNull
  public final EditText signEtCode2;

  @NonNull
  public final EditText signEtNum;

  @NonNull
  public final EditText signEtNum2;

  @NonNull
  public final ImageView signIvEyeClose;

  @NonNull
  public final ImageView signIvRegisterDelete;

  @NonNull
  public final ImageView signIvRegisterDelete2;

  @NonNull
  public final TextView signTvAccout;

  @NonNull
  public final TextView signTvQuick;

  @NonNull
  public final View signVAction;

  @NonNull
  public final View signVAction2;

  @NonNull
  public final View signVLine;

  @NonNull
  public final ScrollView svLogin;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes 6 as _localFieldCount, one slot for each observable field of the model it
   * listens to.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupAccount,
      LinearLayout groupQuick,
      KeyboardLayout klLogin,
      Button signBtnAccessCode,
      Button signBtnLogin,
      Button signBtnLogin2,
      EditText signEtCode,
      EditText signEtCode2,
      EditText signEtNum,
      EditText signEtNum2,
      ImageView signIvEyeClose,
      ImageView signIvRegisterDelete,
      ImageView signIvRegisterDelete2,
      TextView signTvAccout,
      TextView signTvQuick,
      View signVAction,
      View signVAction2,
      View signVLine,
      ScrollView svLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAccount = groupAccount;
    this.groupQuick = groupQuick;
    this.klLogin = klLogin;
    this.signBtnAccessCode = signBtnAccessCode;
    this.signBtnLogin = signBtnLogin;
    this.signBtnLogin2 = signBtnLogin2;
    this.signEtCode = signEtCode;
    this.signEtCode2 = signEtCode2;
    this.signEtNum = signEtNum;
    this.signEtNum2 = signEtNum2;
    this.signIvEyeClose = signIvEyeClose;
    this.signIvRegisterDelete = signIvRegisterDelete;
    this.signIvRegisterDelete2 = signIvRegisterDelete2;
    this.signTvAccout = signTvAccout;
    this.signTvQuick = signTvQuick;
    this.signVAction = signVAction;
    this.signVAction2 = signVAction2;
    this.signVLine = signVLine;
    this.svLogin = svLogin;
  }

  /**
   * Implementations store the model and mark every expression that reads it for rebinding. Null is
   * accepted: the next pass then sets null text, visibility 0 and disabled login buttons.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built detached and without parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an activity_login inflation, since the result is cast to the binding
    // built for this layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
