/*
 * Exposes the views of the activity_forget layout as final fields and holds the ForgetViewModel
 * they are bound to. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, in every case with R.layout.activity_forget. The concrete subclass implements
 * setViewModel and the wiring between model and views. Callers inflate or bind first and then set
 * the view model; until then getViewModel returns null.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.viewholder.ForgetViewModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final Button signBtnLogin;

  @NonNull
  public final EditText signEtRegisterNum;

  @NonNull
  public final ImageView signIvRegisterBack;

  @NonNull
  public final ImageView signIvRegisterDelete;

  @NonNull
  public final TextView signTvNewUser;

  @NonNull
  public final TextView signTvRegister1;

  @NonNull
  public final TextView signTvRegister2;

  @NonNull
  public final TextView signTvRegisterNum;

  @NonNull
  public final View signVRegisterNum;

  @NonNull
  public final ScrollView svLogin;

  @Bindable
  protected ForgetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the views
   * arrive in the order the subclass unpacks them from its bindings array.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout klLogin, Button signBtnLogin, EditText signEtRegisterNum,
      ImageView signIvRegisterBack, ImageView signIvRegisterDelete, TextView signTvNewUser,
      TextView signTvRegister1, TextView signTvRegister2, TextView signTvRegisterNum,
      View signVRegisterNum, ScrollView svLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klLogin = klLogin;
    this.signBtnLogin = signBtnLogin;
    this.signEtRegisterNum = signEtRegisterNum;
    this.signIvRegisterBack = signIvRegisterBack;
    this.signIvRegisterDelete = signIvRegisterDelete;
    this.signTvNewUser = signTvNewUser;
    this.signTvRegister1 = signTvRegister1;
    this.signTvRegister2 = signTvRegister2;
    this.signTvRegisterNum = signTvRegisterNum;
    this.signVRegisterNum = signVRegisterNum;
    this.svLogin = svLogin;
  }

  public abstract void setViewModel(@Nullable ForgetViewModel viewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument version with DataBindingUtil's default component; with
   * attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_forget; the cast in the two-argument version
   * relies on that layout.
   */
  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
