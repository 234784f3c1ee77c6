/*
 * Holds typed references to ten views of the R.layout.activity_lxb_pay layout and offers static
 * ways to obtain them. The inflate overloads fill in the default component when none is given and
 * end in ViewDataBinding.inflateInternal with this layout ID, while bind wraps a view that is
 * already inflated. A subclass passes the located views to the protected constructor, which stores
 * each one in a public final field, so callers reach the views through these fields instead of
 * looking them up by ID.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

public abstract class ActivityLxbPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlInputLxb;

  @NonNull
  public final ImageView settingTvAccountNumberBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. A
   * subclass must pass each view in exactly this position. Swapping two views of the same type,
   * such as btnCustom and btnPay, would still compile but would leave both fields pointing at the
   * wrong widgets.
   */
  protected ActivityLxbPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCustom, TextView btnPay, ConstraintLayout clTitle, EditText etMoney, ImageView iv,
      RecyclerView recyclerview, RelativeLayout rlInputLxb, ImageView settingTvAccountNumberBack,
      TextView tv, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustom = btnCustom;
    this.btnPay = btnPay;
    this.clTitle = clTitle;
    this.etMoney = etMoney;
    this.iv = iv;
    this.recyclerview = recyclerview;
    this.rlInputLxb = rlInputLxb;
    this.settingTvAccountNumberBack = settingTvAccountNumberBack;
    this.tv = tv;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityLxbPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that never configured one do not
    // have to pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLxbPayBinding>inflateInternal(inflater, R.layout.activity_lxb_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLxbPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The XML root's layout params are
    // therefore not resolved against any container, and the caller must add the binding's root
    // view to a parent itself.
    return ViewDataBinding.<ActivityLxbPayBinding>inflateInternal(inflater, R.layout.activity_lxb_pay, null, false, component);
  }

  public static ActivityLxbPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLxbPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout ID and casts the result to
    // this type. The view passed in is expected to be the root of an inflated activity_lxb_pay
    // layout.
    return (ActivityLxbPayBinding)bind(component, view, R.layout.activity_lxb_pay);
  }
}
