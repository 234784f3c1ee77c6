/*
 * Holds twelve views of R.layout.activity_lxb_pw in public final fields: four ImageViews, three
 * EditTexts, three TextViews, a ConstraintLayout and a RelativeLayout. Static inflate overloads
 * load this layout ID with or without a parent, and bind wraps an existing root. Each returns this
 * abstract type, whose fields were filled by a subclass constructor.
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

import com.lx.longxin2.main.R;

public abstract class ActivityLxbPwBinding extends ViewDataBinding {
  /**
   * btnEyeNew, btnEyeOld and btnEyeSure are declared as ImageView, and btnModify as TextView, so
   * only the methods of those classes are available on them without a cast.
   */
  @NonNull
  public final ImageView btnEyeNew;

  @NonNull
  public final ImageView btnEyeOld;

  @NonNull
  public final ImageView btnEyeSure;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etNewPw;

  @NonNull
  public final EditText etNewSure;

  @NonNull
  public final EditText etOldPw;

  @NonNull
  public final RelativeLayout rlOld;

  @NonNull
  public final ImageView settingIvSettingBack;

  @NonNull
  public final TextView tvDecs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three ImageView and three EditText parameters sit next to each other in name order. A subclass
   * that swapped two of them would still compile but would silently assign the wrong views to the
   * fields.
   */
  protected ActivityLxbPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEyeNew, ImageView btnEyeOld, ImageView btnEyeSure, TextView btnModify,
      ConstraintLayout clTitle, EditText etNewPw, EditText etNewSure, EditText etOldPw,
      RelativeLayout rlOld, ImageView settingIvSettingBack, TextView tvDecs, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEyeNew = btnEyeNew;
    this.btnEyeOld = btnEyeOld;
    this.btnEyeSure = btnEyeSure;
    this.btnModify = btnModify;
    this.clTitle = clTitle;
    this.etNewPw = etNewPw;
    this.etNewSure = etNewSure;
    this.etOldPw = etOldPw;
    this.rlOld = rlOld;
    this.settingIvSettingBack = settingIvSettingBack;
    this.tvDecs = tvDecs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLxbPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that passes root
    // and attachToRoot through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLxbPwBinding>inflateInternal(inflater, R.layout.activity_lxb_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLxbPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxbPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree unattached. The caller must
    // add the binding's root to a container.
    return ViewDataBinding.<ActivityLxbPwBinding>inflateInternal(inflater, R.layout.activity_lxb_pw, null, false, component);
  }

  public static ActivityLxbPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLxbPwBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for the activity_lxb_pw layout ID, so the given view should
    // be that layout's root.
    return (ActivityLxbPwBinding)bind(component, view, R.layout.activity_lxb_pw);
  }
}
