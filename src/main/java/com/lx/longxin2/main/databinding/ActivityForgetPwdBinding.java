/*
 * Holds the views of the activity_forget_pwd layout as final fields, alongside the
 * FotgetPasswordViewModel bound to them. There are two EditText inputs, one button, two image
 * views, eight text views, two plain views, a scroll view and a KeyboardLayout. Static inflate and
 * bind methods create or attach an instance through ViewDataBinding, in every case with
 * R.layout.activity_forget_pwd. A concrete subclass supplies setViewModel and the wiring, so
 * callers inflate or bind first and set the view model afterwards.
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
import com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final Button signForgetBtnLogin;

  @NonNull
  public final EditText signForgetEtNum;

  @NonNull
  public final View signForgetVNum;

  @NonNull
  public final ImageView signIvForgetBack;

  @NonNull
  public final ImageView signIvPwsDisplay;

  @NonNull
  public final TextView signTvForgetCountDown;

  @NonNull
  public final TextView signTvForgetMine;

  @NonNull
  public final TextView signTvForgetNum;

  @NonNull
  public final TextView signTvForgetPassword;

  @NonNull
  public final TextView signTvForgetRetrunSend;

  @NonNull
  public final TextView signTvForgetSend;

  @NonNull
  public final TextView signTvForgetSetPwdBottom;

  @NonNull
  public final TextView signTvSendSetPwd;

  @NonNull
  public final View signVNum1;

  @NonNull
  public final EditText signVerifyCode;

  @NonNull
  public final ScrollView svLogin;

  @Bindable
  protected FotgetPasswordViewModel mViewModel;

  /**
   * Stores the 17 views in the order the subclass passes them; _localFieldCount reserves the base
   * class's observable slots.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout klLogin, Button signForgetBtnLogin, EditText signForgetEtNum,
      View signForgetVNum, ImageView signIvForgetBack, ImageView signIvPwsDisplay,
      TextView signTvForgetCountDown, TextView signTvForgetMine, TextView signTvForgetNum,
      TextView signTvForgetPassword, TextView signTvForgetRetrunSend, TextView signTvForgetSend,
      TextView signTvForgetSetPwdBottom, TextView signTvSendSetPwd, View signVNum1,
      EditText signVerifyCode, ScrollView svLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klLogin = klLogin;
    this.signForgetBtnLogin = signForgetBtnLogin;
    this.signForgetEtNum = signForgetEtNum;
    this.signForgetVNum = signForgetVNum;
    this.signIvForgetBack = signIvForgetBack;
    this.signIvPwsDisplay = signIvPwsDisplay;
    this.signTvForgetCountDown = signTvForgetCountDown;
    this.signTvForgetMine = signTvForgetMine;
    this.signTvForgetNum = signTvForgetNum;
    this.signTvForgetPassword = signTvForgetPassword;
    this.signTvForgetRetrunSend = signTvForgetRetrunSend;
    this.signTvForgetSend = signTvForgetSend;
    this.signTvForgetSetPwdBottom = signTvForgetSetPwdBottom;
    this.signTvSendSetPwd = signTvSendSetPwd;
    this.signVNum1 = signVNum1;
    this.signVerifyCode = signVerifyCode;
    this.svLogin = svLogin;
  }

  /**
   * A subclass must assign mViewModel here for getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable FotgetPasswordViewModel viewModel);

  @Nullable
  public FotgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument version with DataBindingUtil's default component; attachToRoot
   * true adds the layout to root.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_forget_pwd, using the default component.
   */
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in this method relies on the view coming from activity_forget_pwd.
   */
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
