/*
 * Holds final references to the views of the friend-detail layout and offers static ways to get an
 * instance: inflate it with a LayoutInflater, or bind to a view tree that already exists. Each
 * factory delegates to ViewDataBinding with R.layout.activity_friend_detail, which produces the
 * concrete subclass. The subclass passes every view through the constructor, so callers read views
 * directly from these fields instead of calling findViewById.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityFriendDetailBinding extends ViewDataBinding {
  /**
   * The parameters must arrive in this order, because the subclass passes the views positionally;
   * swapping two views of the same type would compile but wire the wrong views. _localFieldCount
   * is the number of observable slots the subclass reserves.
   */
  protected ActivityFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addFriend, RoundedImageView head, ImageView iv1, ImageView ivBack, ImageView ivSex,
      View lineDecs, View linePermission, View lineUpdateRemakinfo, LinearLayout ll,
      LinearLayout llCall, LinearLayout llMoment, LinearLayout llName, LinearLayout llRootCredit,
      LinearLayout llRootLevel, LinearLayout llRootSex, LinearLayout llSendChatmessage,
      RelativeLayout rlDecs, RelativeLayout rlLxNumber, RelativeLayout rlMoments,
      RelativeLayout rlMomentsPermission, RelativeLayout rlPhoneNumber,
      RelativeLayout rlUpdateRemakinfo, NestedScrollView scrllview, ImageView setting,
      RelativeLayout tlTextTitle, TextView tv1, TextView tvAddress, TextView tvBlack,
      TextView tvCredit, TextView tvDesc, TextView tvLevel, TextView tvLxNumber,
      TextView tvNikename, TextView tvPerssionDecs, TextView tvPhoneNumber, TextView tvRemark,
      TextView tvSex) {
    // The superclass keeps the component, the root and the observer slot count; the view fields
    // are set after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.head = head;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivSex = ivSex;
    this.lineDecs = lineDecs;
    this.linePermission = linePermission;
    this.lineUpdateRemakinfo = lineUpdateRemakinfo;
    this.ll = ll;
    this.llCall = llCall;
    this.llMoment = llMoment;
    this.llName = llName;
    this.llRootCredit = llRootCredit;
    this.llRootLevel = llRootLevel;
    this.llRootSex = llRootSex;
    this.llSendChatmessage = llSendChatmessage;
    this.rlDecs = rlDecs;
    this.rlLxNumber = rlLxNumber;
    this.rlMoments = rlMoments;
    this.rlMomentsPermission = rlMomentsPermission;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlUpdateRemakinfo = rlUpdateRemakinfo;
    this.scrllview = scrllview;
    this.setting = setting;
    this.tlTextTitle = tlTextTitle;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvBlack = tvBlack;
    this.tvCredit = tvCredit;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvLxNumber = tvLxNumber;
    this.tvNikename = tvNikename;
    this.tvPerssionDecs = tvPerssionDecs;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
  }

  /**
   * The fields are final and assigned once in the constructor, so each one keeps the same view for
   * the lifetime of the binding.
   */
  public final LinearLayout addFriend;

  /**
   * This is a RoundedImageView from the makeramen library, not a plain ImageView.
   */
  public final RoundedImageView head;

  public final ImageView iv1;

  public final ImageView ivBack;

  public final ImageView ivSex;

  public final View lineDecs;

  public final View linePermission;

  public final View lineUpdateRemakinfo;

  public final LinearLayout ll;

  public final LinearLayout llCall;

  public final LinearLayout llMoment;

  public final LinearLayout llName;

  public final LinearLayout llRootCredit;

  public final LinearLayout llRootLevel;

  public final LinearLayout llRootSex;

  public final LinearLayout llSendChatmessage;

  public final RelativeLayout rlDecs;

  public final RelativeLayout rlLxNumber;

  public final RelativeLayout rlMoments;

  public final RelativeLayout rlMomentsPermission;

  public final RelativeLayout rlPhoneNumber;

  public final RelativeLayout rlUpdateRemakinfo;

  /**
   * The scrolling container is a NestedScrollView.
   */
  public final NestedScrollView scrllview;

  public final ImageView setting;

  public final RelativeLayout tlTextTitle;

  public final TextView tv1;

  public final TextView tvAddress;

  public final TextView tvBlack;

  public final TextView tvCredit;

  public final TextView tvDesc;

  public final TextView tvLevel;

  public final TextView tvLxNumber;

  public final TextView tvNikename;

  public final TextView tvPerssionDecs;

  public final TextView tvPhoneNumber;

  public final TextView tvRemark;

  public final TextView tvSex;

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true. It uses the
   * default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the shared path for inflating with a parent. inflateInternal picks the concrete class
   * for R.layout.activity_friend_detail, and the cast narrows its result.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFriendDetailBinding)ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone view tree that the caller places
    // later.
    return (ActivityFriendDetailBinding)ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated, using the default component.
   */
  public static ActivityFriendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_friend_detail layout, because the binding is looked
    // up by that layout id.
    return (ActivityFriendDetailBinding)bind(component, view, R.layout.activity_friend_detail);
  }
}
