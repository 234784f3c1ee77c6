/*
 * Defines the binding type for the password-change screen. It holds public references to the
 * screen's views, the @Bindable view model slot and static factories. The inflate overloads create
 * views from R.layout.modify_password_activity, and the bind overloads attach to a view already
 * inflated from that layout. Both go through ViewDataBinding with either a supplied or the default
 * DataBindingComponent. A subclass supplies setViewModel and the work of pushing model values into
 * the views.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM;

public abstract class ModifyPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final TextView settingBtnModify;

  @NonNull
  public final ConstraintLayout settingClModifyPasswordBack;

  @NonNull
  public final EditText settingEtNewPwd;

  @NonNull
  public final EditText settingEtNewPwdAgain;

  @NonNull
  public final EditText settingEtOldPwd;

  @NonNull
  public final ImageView settingIvEyeNew;

  @NonNull
  public final ImageView settingIvEyeNewAgain;

  @NonNull
  public final ImageView settingIvEyeOld;

  @NonNull
  public final ImageView settingTvAccountNumberBack;

  @NonNull
  public final TextView settingTvForgetPassword;

  @NonNull
  public final TextView settingTvModifyPwd;

  @NonNull
  public final View settingVOne;

  @NonNull
  public final View settingVThree;

  @NonNull
  public final View settingVTwo;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView tvDecs;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected ModifyPasswordVM mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes the slots for listening to observable
   * fields. The views are stored exactly as passed.
   */
  protected ModifyPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout klLogin, TextView settingBtnModify, ConstraintLayout settingClModifyPasswordBack,
      EditText settingEtNewPwd, EditText settingEtNewPwdAgain, EditText settingEtOldPwd,
      ImageView settingIvEyeNew, ImageView settingIvEyeNewAgain, ImageView settingIvEyeOld,
      ImageView settingTvAccountNumberBack, TextView settingTvForgetPassword,
      TextView settingTvModifyPwd, View settingVOne, View settingVThree, View settingVTwo,
      ScrollView svLogin, TextView tvDecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klLogin = klLogin;
    this.settingBtnModify = settingBtnModify;
    this.settingClModifyPasswordBack = settingClModifyPasswordBack;
    this.settingEtNewPwd = settingEtNewPwd;
    this.settingEtNewPwdAgain = settingEtNewPwdAgain;
    this.settingEtOldPwd = settingEtOldPwd;
    this.settingIvEyeNew = settingIvEyeNew;
    this.settingIvEyeNewAgain = settingIvEyeNewAgain;
    this.settingIvEyeOld = settingIvEyeOld;
    this.settingTvAccountNumberBack = settingTvAccountNumberBack;
    this.settingTvForgetPassword = settingTvForgetPassword;
    this.settingTvModifyPwd = settingTvModifyPwd;
    this.settingVOne = settingVOne;
    this.settingVThree = settingVThree;
    this.settingVTwo = settingVTwo;
    this.svLogin = svLogin;
    this.tvDecs = tvDecs;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ModifyPasswordVM viewModel);

  @Nullable
  public ModifyPasswordVM getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default DataBindingComponent.
   */
  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ModifyPasswordActivityBinding>inflateInternal(inflater, R.layout.modify_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned views are not attached anywhere.
    return ViewDataBinding.<ModifyPasswordActivityBinding>inflateInternal(inflater, R.layout.modify_password_activity, null, false, component);
  }

  /**
   * Wraps an already inflated root view of modify_password_activity, using the default component.
   */
  public static ModifyPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-specific bind is cast to this type.
    return (ModifyPasswordActivityBinding)bind(component, view, R.layout.modify_password_activity);
  }
}
