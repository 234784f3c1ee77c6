/*
 * Declares final, non-null view references for the id-carrying views of activity_muc_setting,
 * along with the static factories that produce them. The inflate overloads build a new view tree
 * from the layout. The bind overloads wrap a tree already inflated from it. Every path ends in
 * ViewDataBinding, which creates the concrete subclass and hands the located views to the
 * protected constructor. Each field is assigned exactly once there, so callers can read it
 * directly without null checks.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;

/**
 * Holds the views of activity_muc_setting that carry an id, set once in the constructor.
 */
public abstract class ActivityMucSettingBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order rather than layout order; the concrete subclass decides which
   * located view fills each one.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final RelativeLayout clearchatmessage;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout groupRole;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View groupRoleOne;

  @NonNull
  public final TextView morePreson;

  @NonNull
  public final RelativeLayout mucCode;

  @NonNull
  public final TextView myGroupName;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final RelativeLayout rlComplain;

  @NonNull
  public final RelativeLayout rlGroupDesc;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlJy;

  @NonNull
  public final RelativeLayout rlMyGroupName;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout sreachMessage;

  /**
   * The switches are the app's own SwitchButton class, not a platform widget.
   */
  @NonNull
  public final SwitchButton swAllBanned;

  @NonNull
  public final SwitchButton swMessageFree;

  @NonNull
  public final SwitchButton swShowName;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final TextView tvNotice;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it goes straight
   * to ViewDataBinding; the views are stored only after super returns.
   */
  protected ActivityMucSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1,
      RelativeLayout clearchatmessage,
      TextView groupDesc,
      TextView groupName,
      RelativeLayout groupRole,
      View groupRoleOne,
      TextView morePreson,
      RelativeLayout mucCode,
      TextView myGroupName,
      RecyclerView recycerview,
      RelativeLayout rlComplain,
      RelativeLayout rlGroupDesc,
      RelativeLayout rlGroupName,
      RelativeLayout rlJy,
      RelativeLayout rlMyGroupName,
      RelativeLayout rlNotice,
      RelativeLayout sreachMessage,
      SwitchButton swAllBanned,
      SwitchButton swMessageFree,
      SwitchButton swShowName,
      SwitchButton swTop,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.clearchatmessage = clearchatmessage;
    this.groupDesc = groupDesc;
    this.groupName = groupName;
    this.groupRole = groupRole;
    this.groupRoleOne = groupRoleOne;
    this.morePreson = morePreson;
    this.mucCode = mucCode;
    this.myGroupName = myGroupName;
    this.recycerview = recycerview;
    this.rlComplain = rlComplain;
    this.rlGroupDesc = rlGroupDesc;
    this.rlGroupName = rlGroupName;
    this.rlJy = rlJy;
    this.rlMyGroupName = rlMyGroupName;
    this.rlNotice = rlNotice;
    this.sreachMessage = sreachMessage;
    this.swAllBanned = swAllBanned;
    this.swMessageFree = swMessageFree;
    this.swShowName = swShowName;
    this.swTop = swTop;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityMucSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global DataBindingComponent from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMucSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_muc_setting with root as parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMucSettingBinding>inflateInternal(inflater, R.layout.activity_muc_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMucSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMucSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached, so the caller must
    // place getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityMucSettingBinding>inflateInternal(inflater, R.layout.activity_muc_setting, null, false, component);
  }

  public static ActivityMucSettingBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating; the view must be the root of an inflated
    // activity_muc_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMucSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind looks up the generated binding for this layout id through DataBindingUtil
    // and returns the base type, hence the cast.
    return (ActivityMucSettingBinding)bind(component, view, R.layout.activity_muc_setting);
  }
}
