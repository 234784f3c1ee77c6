/*
 * Holds typed, final references to every view of the push_moments layout and provides static ways
 * to inflate that layout or to wrap an inflated view. The layout has no variables, so the binding
 * only serves to locate views. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind with R.layout.push_moments. A subclass supplies the located views through
 * the protected constructor.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;

public abstract class PushMomentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWords;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final LinearLayout llLastSelected;

  @NonNull
  public final LinearLayout llPicSelected;

  @NonNull
  public final GridLayout llPicSelectedSub;

  @NonNull
  public final ScrollView svLogin;

  /**
   * This switch comes from the app's own chat view package, not from the library switch used in
   * the privacy layout.
   */
  @NonNull
  public final SwitchButton swMessageFree;

  @NonNull
  public final TextView tvCanSee;

  @NonNull
  public final TextView tvLastSelected;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPushType;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final View vLastSelected;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. Each view is stored
   * once in a final field.
   */
  protected PushMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWords, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView ivAdd, ImageView ivRight, ImageView ivRight2, ImageView ivRight3,
      LinearLayout llLastSelected, LinearLayout llPicSelected, GridLayout llPicSelectedSub,
      ScrollView svLogin, SwitchButton swMessageFree, TextView tvCanSee, TextView tvLastSelected,
      TextView tvLimit, TextView tvLoaction, TextView tvPublish, TextView tvPushType,
      TextView tvRangeType, View vLastSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWords = etWords;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAdd = ivAdd;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.llLastSelected = llLastSelected;
    this.llPicSelected = llPicSelected;
    this.llPicSelectedSub = llPicSelectedSub;
    this.svLogin = svLogin;
    this.swMessageFree = swMessageFree;
    this.tvCanSee = tvCanSee;
    this.tvLastSelected = tvLastSelected;
    this.tvLimit = tvLimit;
    this.tvLoaction = tvLoaction;
    this.tvPublish = tvPublish;
    this.tvPushType = tvPushType;
    this.tvRangeType = tvRangeType;
    this.vLastSelected = vLastSelected;
  }

  @NonNull
  public static PushMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives the inflated view its layout parameters. attachToRoot decides whether the
    // view is also added to that root.
    return ViewDataBinding.<PushMomentsBinding>inflateInternal(inflater, R.layout.push_moments, root, attachToRoot, component);
  }

  @NonNull
  public static PushMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view is detached. The caller must
    // place it in a parent or set it as content.
    return ViewDataBinding.<PushMomentsBinding>inflateInternal(inflater, R.layout.push_moments, null, false, component);
  }

  public static PushMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind call build the binding that matches this view. The result
    // is cast to this type.
    return (PushMomentsBinding)bind(component, view, R.layout.push_moments);
  }
}
