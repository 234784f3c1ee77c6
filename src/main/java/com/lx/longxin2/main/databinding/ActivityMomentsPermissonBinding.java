/*
 * Gives typed access to six views of the activity_moments_permisson layout: two ConstraintLayout
 * rows, each paired with a SwitchButton, plus a back ImageView and a title TextView. It also
 * supplies static inflate and bind factories. Overloads without a component forward
 * DataBindingUtil's default component, so every path reaches inflateInternal or bind with this one
 * layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityMomentsPermissonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeeHe;

  @NonNull
  public final ConstraintLayout clSeeMe;

  @NonNull
  public final ImageView ivBack;

  /**
   * SwitchButton comes from com.suke.widget rather than the platform, so the layout must use that
   * class for sw_see_he and sw_see_me.
   */
  @NonNull
  public final SwitchButton swSeeHe;

  @NonNull
  public final SwitchButton swSeeMe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are in alphabetical order. clSeeHe and clSeeMe, and swSeeHe and swSeeMe, share a
   * type, so swapping a pair still compiles but crosses the two rows.
   */
  protected ActivityMomentsPermissonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSeeHe, ConstraintLayout clSeeMe, ImageView ivBack,
      SwitchButton swSeeHe, SwitchButton swSeeMe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeeHe = clSeeHe;
    this.clSeeMe = clSeeMe;
    this.ivBack = ivBack;
    this.swSeeHe = swSeeHe;
    this.swSeeMe = swSeeMe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMomentsPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet this overload performs the actual inflation for the parent-aware path.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentsPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentsPermissonBinding>inflateInternal(inflater, R.layout.activity_moments_permisson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMomentsPermissonBinding>inflateInternal(inflater, R.layout.activity_moments_permisson, null, false, component);
  }

  public static ActivityMomentsPermissonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsPermissonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on passing this layout's own id to bind.
    return (ActivityMomentsPermissonBinding)bind(component, view, R.layout.activity_moments_permisson);
  }
}
