/*
 * Abstract binding type for the send-code sign-up screen. It exposes the keyboard-aware root, the
 * scroll view, three editable fields, image buttons, labels and divider views as public fields,
 * plus a bindable SendCodeViewModel. Subclasses supply the views through the protected constructor
 * and implement setViewModel. The static inflate and bind factories resolve the activity_send_code
 * layout, using DataBindingUtil's default component whenever none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.viewholder.SendCodeViewModel;

public abstract class ActivitySendCodeBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardLayout klLogin;

  @NonNull
  public final TextView signBtnLogin;

  @NonNull
  public final EditText signEtNick;

  @NonNull
  public final EditText signEtNum;

  @NonNull
  public final ImageView signIvPwsDisplay;

  @NonNull
  public final ImageView signIvSendBack;

  @NonNull
  public final TextView signTvNick;

  @NonNull
  public final TextView signTvSendCountDown;

  @NonNull
  public final TextView signTvSendInputCode;

  @NonNull
  public final TextView signTvSendMine;

  @NonNull
  public final TextView signTvSendNum;

  @NonNull
  public final TextView signTvSendRetrunSend;

  @NonNull
  public final TextView signTvSendSend;

  @NonNull
  public final TextView signTvSendSetNickBottom;

  @NonNull
  public final TextView signTvSendSetPwd;

  @NonNull
  public final TextView signTvSendSetPwdBottom;

  @NonNull
  public final View signVNum;

  @NonNull
  public final View signVNum1;

  @NonNull
  public final View signVNum2;

  @NonNull
  public final EditText signVerifyCode;

  @NonNull
  public final ScrollView svLogin;

  @Bindable
  protected SendCodeViewModel mViewModel;

  /**
   * _localFieldCount reserves one listener slot per observable field the subclass watches. The
   * view arguments must arrive in exactly this parameter order, since each is assigned to the
   * field of the same name.
   */
  protected ActivitySendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout klLogin, TextView signBtnLogin, EditText signEtNick, EditText signEtNum,
      ImageView signIvPwsDisplay, ImageView signIvSendBack, TextView signTvNick,
      TextView signTvSendCountDown, TextView signTvSendInputCode, TextView signTvSendMine,
      TextView signTvSendNum, TextView signTvSendRetrunSend, TextView signTvSendSend,
      TextView signTvSendSetNickBottom, TextView signTvSendSetPwd,
      TextView signTvSendSetPwdBottom, View signVNum, View signVNum1, View signVNum2,
      EditText signVerifyCode, ScrollView svLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klLogin = klLogin;
    this.signBtnLogin = signBtnLogin;
    this.signEtNick = signEtNick;
    this.signEtNum = signEtNum;
    this.signIvPwsDisplay = signIvPwsDisplay;
    this.signIvSendBack = signIvSendBack;
    this.signTvNick = signTvNick;
    this.signTvSendCountDown = signTvSendCountDown;
    this.signTvSendInputCode = signTvSendInputCode;
    this.signTvSendMine = signTvSendMine;
    this.signTvSendNum = signTvSendNum;
    this.signTvSendRetrunSend = signTvSendRetrunSend;
    this.signTvSendSend = signTvSendSend;
    this.signTvSendSetNickBottom = signTvSendSetNickBottom;
    this.signTvSendSetPwd = signTvSendSetPwd;
    this.signTvSendSetPwdBottom = signTvSendSetPwdBottom;
    this.signVNum = signVNum;
    this.signVNum1 = signVNum1;
    this.signVNum2 = signVNum2;
    this.signVerifyCode = signVerifyCode;
    this.svLogin = svLogin;
  }

  /**
   * The annotation allows null, so a caller may clear the model; the concrete binding then falls
   * back to empty text, a disabled login button and null commands.
   */
  public abstract void setViewModel(@Nullable SendCodeViewModel viewModel);

  @Nullable
  public SendCodeViewModel getViewModel() {
    // Returns whatever setViewModel last stored; it is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree joins root or
    // only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_send_code layout id, so the returned
    // object is the concrete binding for that layout.
    return ViewDataBinding.<ActivitySendCodeBinding>inflateInternal(inflater, R.layout.activity_send_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is inflated detached.
    return ViewDataBinding.<ActivitySendCodeBinding>inflateInternal(inflater, R.layout.activity_send_code, null, false, component);
  }

  public static ActivitySendCodeBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_send_code, such as an activity's content
    // view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding; the cast relies on the
    // view coming from that layout.
    return (ActivitySendCodeBinding)bind(component, view, R.layout.activity_send_code);
  }
}
