/*
 * Holds typed, final references to the views of the privacy_activity layout and a bindable
 * PrivacyViewModel slot, and provides static entry points that either inflate that layout or wrap
 * a view that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to its deprecated counterpart. That
 * counterpart calls inflateInternal or ViewDataBinding.bind with R.layout.privacy_activity.
 * Subclasses pass the located views to the protected constructor and implement setViewModel, which
 * stores the model and schedules the rebind that pushes its values onto the views.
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
import com.lx.longxin2.main.mine.viewmodel.PrivacyViewModel;
import com.suke.widget.SwitchButton;

public abstract class PrivacyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final SwitchButton sbInvisible;

  @NonNull
  public final ConstraintLayout settingClAccountNumberAndSecurity;

  @NonNull
  public final ConstraintLayout settingClAccountNumberBack;

  @NonNull
  public final ConstraintLayout settingClAllow;

  @NonNull
  public final ConstraintLayout settingClAqcScope;

  @NonNull
  public final ConstraintLayout settingClBindPhone;

  @NonNull
  public final ConstraintLayout settingClModifyPwd;

  @NonNull
  public final ConstraintLayout settingClMomentsSeeHe;

  @NonNull
  public final ConstraintLayout settingClMomentsSeeMe;

  @NonNull
  public final ConstraintLayout settingClSecretChat;

  @NonNull
  public final ConstraintLayout settingClStrScope;

  @NonNull
  public final SwitchButton settingSwAllow;

  @NonNull
  public final SwitchButton settingSwitchUpdataMoments;

  @NonNull
  public final TextView settingTvAccountNumberAndSecurity;

  @NonNull
  public final ImageView settingTvAccountNumberBack;

  @NonNull
  public final TextView tvAcqScrop;

  @NonNull
  public final TextView tvStrScrop;

  /**
   * Written only through a subclass's setViewModel and read back by getViewModel. It stays null
   * until a model is supplied.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change listeners.
   * Every view argument is stored once in a final field, so these references cannot be replaced
   * after construction.
   */
  protected PrivacyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv11, SwitchButton sbInvisible,
      ConstraintLayout settingClAccountNumberAndSecurity,
      ConstraintLayout settingClAccountNumberBack, ConstraintLayout settingClAllow,
      ConstraintLayout settingClAqcScope, ConstraintLayout settingClBindPhone,
      ConstraintLayout settingClModifyPwd, ConstraintLayout settingClMomentsSeeHe,
      ConstraintLayout settingClMomentsSeeMe, ConstraintLayout settingClSecretChat,
      ConstraintLayout settingClStrScope, SwitchButton settingSwAllow,
      SwitchButton settingSwitchUpdataMoments, TextView settingTvAccountNumberAndSecurity,
      ImageView settingTvAccountNumberBack, TextView tvAcqScrop, TextView tvStrScrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.sbInvisible = sbInvisible;
    this.settingClAccountNumberAndSecurity = settingClAccountNumberAndSecurity;
    this.settingClAccountNumberBack = settingClAccountNumberBack;
    this.settingClAllow = settingClAllow;
    this.settingClAqcScope = settingClAqcScope;
    this.settingClBindPhone = settingClBindPhone;
    this.settingClModifyPwd = settingClModifyPwd;
    this.settingClMomentsSeeHe = settingClMomentsSeeHe;
    this.settingClMomentsSeeMe = settingClMomentsSeeMe;
    this.settingClSecretChat = settingClSecretChat;
    this.settingClStrScope = settingClStrScope;
    this.settingSwAllow = settingSwAllow;
    this.settingSwitchUpdataMoments = settingSwitchUpdataMoments;
    this.settingTvAccountNumberAndSecurity = settingTvAccountNumberAndSecurity;
    this.settingTvAccountNumberBack = settingTvAccountNumberBack;
    this.tvAcqScrop = tvAcqScrop;
    this.tvStrScrop = tvStrScrop;
  }

  /**
   * Implementations must both store the model in mViewModel and request a rebind. Setting the
   * field alone would leave the views showing the old values. Passing null is allowed and clears
   * what the views were bound to.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for the inflated view's layout parameters. attachToRoot decides whether the
    // new view is also added to that root.
    return ViewDataBinding.<PrivacyActivityBinding>inflateInternal(inflater, R.layout.privacy_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and carries no parent
    // layout parameters. The caller must add it to a parent or set it as content.
    return ViewDataBinding.<PrivacyActivityBinding>inflateInternal(inflater, R.layout.privacy_activity, null, false, component);
  }

  public static PrivacyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind call can build the matching binding for this view.
    // The result is cast to this abstract type.
    return (PrivacyActivityBinding)bind(component, view, R.layout.privacy_activity);
  }
}
