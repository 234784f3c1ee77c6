/*
 * Typed holder for the views of the account_number_acitvity layout and its single bindable
 * variable, an AccountNumberVM. The static inflate and bind methods are the entry points. Each
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id, and the concrete
 * subclass that comes back fills the view fields through the protected constructor. Callers then
 * hand a view model to setViewModel, which the subclass implements to store it and schedule a
 * rebind; getViewModel reads the stored value back.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.AccountNumberVM;

public abstract class AccountNumberAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout settingClAccountNumberBack;

  @NonNull
  public final ConstraintLayout settingClBindLxNum;

  @NonNull
  public final ConstraintLayout settingClBindPhone;

  @NonNull
  public final ConstraintLayout settingClBindSeed;

  @NonNull
  public final ConstraintLayout settingClModifyPwd;

  @NonNull
  public final ImageView settingIvBindAgent;

  @NonNull
  public final ImageView settingTvAccountNumberBack;

  @NonNull
  public final TextView settingTvBindLxNum;

  @NonNull
  public final TextView settingTvBindPhoneNum;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected AccountNumberVM mViewModel;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount tells
   * ViewDataBinding how many observable slots to keep listeners for.
   */
  protected AccountNumberAcitvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ConstraintLayout settingClAccountNumberBack,
      ConstraintLayout settingClBindLxNum, ConstraintLayout settingClBindPhone,
      ConstraintLayout settingClBindSeed, ConstraintLayout settingClModifyPwd,
      ImageView settingIvBindAgent, ImageView settingTvAccountNumberBack, TextView settingTvBindLxNum,
      TextView settingTvBindPhoneNum, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.settingClAccountNumberBack = settingClAccountNumberBack;
    this.settingClBindLxNum = settingClBindLxNum;
    this.settingClBindPhone = settingClBindPhone;
    this.settingClBindSeed = settingClBindSeed;
    this.settingClModifyPwd = settingClModifyPwd;
    this.settingIvBindAgent = settingIvBindAgent;
    this.settingTvAccountNumberBack = settingTvAccountNumberBack;
    this.settingTvBindLxNum = settingTvBindLxNum;
    this.settingTvBindPhoneNum = settingTvBindPhoneNum;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable AccountNumberVM viewModel);

  @Nullable
  public AccountNumberVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; passing attachToRoot as true adds the inflated
   * tree to root.
   */
  @NonNull
  public static AccountNumberAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNumberAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountNumberAcitvityBinding>inflateInternal(inflater, R.layout.account_number_acitvity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which suits a root view handed to an Activity or
   * dialog afterwards.
   */
  @NonNull
  public static AccountNumberAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNumberAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountNumberAcitvityBinding>inflateInternal(inflater, R.layout.account_number_acitvity, null, false, component);
  }

  /**
   * Wraps a view already inflated from account_number_acitvity; the cast at the end assumes the
   * view came from that layout.
   */
  public static AccountNumberAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNumberAcitvityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountNumberAcitvityBinding)bind(component, view, R.layout.account_number_acitvity);
  }
}
