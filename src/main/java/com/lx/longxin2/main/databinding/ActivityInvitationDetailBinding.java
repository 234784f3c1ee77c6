/*
 * Gives typed access to the seven views with ids in the activity_invitation_detail layout. It
 * returns a binding either by inflating that layout or by wrapping a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on
 * to the overload that takes a component, and those delegate to ViewDataBinding with this layout's
 * id. The view fields are filled by a subclass constructor, such as
 * ActivityInvitationDetailBindingImpl, which casts them out of its mapped view array.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_invitation_detail that carry an id, set once in the constructor.
 */
public abstract class ActivityInvitationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivByOperatior;

  @NonNull
  public final ImageView ivOperatior;

  @NonNull
  public final TextView tvByOperatior;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOperatior;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches no
   * observable.
   */
  protected ActivityInvitationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivByOperatior,
      ImageView ivOperatior,
      TextView tvByOperatior,
      TextView tvDesc,
      TextView tvOperatior,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivByOperatior = ivByOperatior;
    this.ivOperatior = ivOperatior;
    this.tvByOperatior = tvByOperatior;
    this.tvDesc = tvDesc;
    this.tvOperatior = tvOperatior;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationDetailBinding>inflateInternal(inflater, R.layout.activity_invitation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is built detached and without parent layout parameters.
    return ViewDataBinding.<ActivityInvitationDetailBinding>inflateInternal(inflater, R.layout.activity_invitation_detail, null, false, component);
  }

  public static ActivityInvitationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an activity_invitation_detail inflation, because the cast assumes the
    // binding built for this layout id.
    return (ActivityInvitationDetailBinding)bind(component, view, R.layout.activity_invitation_detail);
  }
}
