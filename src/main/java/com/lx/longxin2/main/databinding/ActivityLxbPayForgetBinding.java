/*
 * Exposes seventeen views of the R.layout.activity_lxb_pay_forget layout as public final fields.
 * They include a KeyboardLayout from the app's base module, a ScrollView, two EditText inputs, a
 * Button, two plain Views, two ImageViews and eight TextViews. The static inflate and bind methods
 * resolve this layout ID and return a typed binding. A subclass fills the fields by passing each
 * located view to the protected constructor. The fields are set once at construction, and nothing
 * in this class reassigns or rebinds them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.R;

public abstract class ActivityLxbPayForgetBinding extends ViewDataBinding {
  /**
   * klLogin is typed as the custom KeyboardLayout, so code that reads it can call that class's own
   * methods without a cast.
   */
  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final Button signForgetBtnLogin;

  @NonNull
  public final EditText signForgetEtNum;

  /**
   * signForgetVNum and signVNum1 are typed only as plain View, so only View methods are available
   * on them without a cast.
   */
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

  /**
   * Parameter order matches the field declarations, which are sorted by name. The subclass's casts
   * decide which located view lands in each parameter. Several parameters share the TextView type,
   * so a misordered argument would compile without complaint.
   */
  protected ActivityLxbPayForgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardLayout klLogin, Button signForgetBtnLogin,
      EditText signForgetEtNum, View signForgetVNum, ImageView signIvForgetBack,
      ImageView signIvPwsDisplay, TextView signTvForgetCountDown, TextView signTvForgetMine,
      TextView signTvForgetNum, TextView signTvForgetPassword, TextView signTvForgetRetrunSend,
      TextView signTvForgetSend, TextView signTvForgetSetPwdBottom, TextView signTvSendSetPwd,
      View signVNum1, EditText signVerifyCode, ScrollView svLogin) {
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

  @NonNull
  public static ActivityLxbPayForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, then uses the overload below, which
    // inflates activity_lxb_pay_forget under the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPayForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to inflateInternal, together with this
    // class's layout ID.
    return ViewDataBinding.<ActivityLxbPayForgetBinding>inflateInternal(inflater, R.layout.activity_lxb_pay_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLxbPayForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPayForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached. The caller must
    // add the returned binding's root to a container.
    return ViewDataBinding.<ActivityLxbPayForgetBinding>inflateInternal(inflater, R.layout.activity_lxb_pay_forget, null, false, component);
  }

  public static ActivityLxbPayForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLxbPayForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view passed in should be the
    // root of this layout.
    return (ActivityLxbPayForgetBinding)bind(component, view, R.layout.activity_lxb_pay_forget);
  }
}
