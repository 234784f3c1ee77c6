/*
 * Declares the views of the msg_activity_single_chat_setting layout and its view model slot, along
 * with the static factories that create the binding. The views are handed to the constructor once
 * and kept in final fields; mViewModel can change later through the abstract setViewModel. The
 * inflate overloads go through inflateInternal with this layout's id, and bind attaches to a tree
 * that is already inflated. Overloads without a component forward DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds the views of msg_activity_single_chat_setting that carry an id, set once in the constructor. The view model is
 * the only variable.
 */
public abstract class MsgActivitySingleChatSettingBinding extends ViewDataBinding {
  /**
   * clearchatmessage, rlUserInfo and searchChatmessage are RelativeLayout containers, so click
   * handling or child lookups happen on the container and not on a text view.
   */
  @NonNull
  public final RelativeLayout clearchatmessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  /**
   * llRootLevel and llRootSex are LinearLayout containers; tvLevel, tvSex and ivSex are separate
   * fields.
   */
  @NonNull
  public final LinearLayout llRootLevel;

  @NonNull
  public final LinearLayout llRootSex;

  /**
   * messageFree and topChat are the app's own SwitchButton type, so reading or setting their state
   * uses that class's API, not a platform widget's.
   */
  @NonNull
  public final SwitchButton messageFree;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout searchChatmessage;

  @NonNull
  public final SwitchButton topChat;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNikename;

  /**
   * Plain TextView fields such as tvSex, tvCredit and tvSignature are not filled by any bound
   * expression in this class; callers set their text directly.
   */
  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  /**
   * It stays null until setViewModel runs, and getViewModel returns the stored reference
   * unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The parameter order must match the field order the subclass supplies. A mismatch of the same
   * type, such as swapping two TextViews, compiles but puts views under the wrong names.
   */
  protected MsgActivitySingleChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clearchatmessage,
      ImageView ivBack,
      ImageView ivIcon,
      ImageView ivSex,
      LinearLayout llRootLevel,
      LinearLayout llRootSex,
      SwitchButton messageFree,
      RelativeLayout rlUserInfo,
      RelativeLayout searchChatmessage,
      SwitchButton topChat,
      TextView tvComplain,
      TextView tvCredit,
      TextView tvLevel,
      TextView tvNikename,
      TextView tvSex,
      TextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearchatmessage = clearchatmessage;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.llRootLevel = llRootLevel;
    this.llRootSex = llRootSex;
    this.messageFree = messageFree;
    this.rlUserInfo = rlUserInfo;
    this.searchChatmessage = searchChatmessage;
    this.topChat = topChat;
    this.tvComplain = tvComplain;
    this.tvCredit = tvCredit;
    this.tvLevel = tvLevel;
    this.tvNikename = tvNikename;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
  }

  /**
   * The subclass is responsible for storing the model and marking the binding dirty.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgActivitySingleChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the root to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivitySingleChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivitySingleChatSettingBinding>inflateInternal(inflater, R.layout.msg_activity_single_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivitySingleChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivitySingleChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgActivitySingleChatSettingBinding>inflateInternal(inflater, R.layout.msg_activity_single_chat_setting, null, false, component);
  }

  public static MsgActivitySingleChatSettingBinding bind(@NonNull View view) {
    // The view must be the root of a msg_activity_single_chat_setting layout; a view already bound
    // returns its existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivitySingleChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding class.
    return (MsgActivitySingleChatSettingBinding)bind(component, view, R.layout.msg_activity_single_chat_setting);
  }
}
