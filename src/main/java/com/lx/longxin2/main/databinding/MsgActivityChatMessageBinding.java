/*
 * Declares the id-bearing views of the msg_activity_chat_message layout and the static factories
 * that create its binding. inflate either creates the layout through inflateInternal or, through
 * bind, attaches to a tree already inflated; in both cases the layout id picks the concrete
 * subclass. Overloads without a component forward DataBindingUtil's default one. The view fields
 * are final and come from the subclass's slot mapping, while mViewModel changes only through
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.ChatBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds the views of msg_activity_chat_message that carry an id, set once in the constructor. The view model is
 * the only variable.
 */
public abstract class MsgActivityChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  /**
   * This is the app's own ChatBottomView rather than a platform widget, so any API used on it is
   * that class's.
   */
  @NonNull
  public final ChatBottomView llChatMsgEdit;

  @NonNull
  public final LinearLayout noReadView;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final RelativeLayout rlMsgContent;

  /**
   * The list sits inside this SmartRefreshLayout in the subclass's slot order, with slot 5 for the
   * list and slot 7 for this layout.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView tvNoReadView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yhjf;

  /**
   * It stays null until setViewModel is called; no view reads it, so changing it does not alter
   * what the views show.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameters follow this class's field order. MsgActivityChatMessageBindingImpl supplies them
   * from its slots, for example slot 3 for distance and slot 10 for yhjf.
   */
  protected MsgActivityChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance,
      ChatBottomView llChatMsgEdit,
      LinearLayout noReadView,
      RecyclerView recycerview,
      RelativeLayout rlMsgContent,
      SmartRefreshLayout smartrefreshlayout,
      ImageView titleRightIv,
      TextView tvNoReadView,
      TextView tvTitle,
      TextView yhjf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.llChatMsgEdit = llChatMsgEdit;
    this.noReadView = noReadView;
    this.recycerview = recycerview;
    this.rlMsgContent = rlMsgContent;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleRightIv = titleRightIv;
    this.tvNoReadView = tvNoReadView;
    this.tvTitle = tvTitle;
    this.yhjf = yhjf;
  }

  /**
   * The shown implementation stores the model, raises dirty bit 0x1, notifies BR.viewModel and
   * requests a rebind, in that order.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static MsgActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityChatMessageBinding>inflateInternal(inflater, R.layout.msg_activity_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds binding.getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityChatMessageBinding>inflateInternal(inflater, R.layout.msg_activity_chat_message, null, false, component);
  }

  public static MsgActivityChatMessageBinding bind(@NonNull View view) {
    // The view must be the root of a msg_activity_chat_message layout; if it is already bound, the
    // existing binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgActivityChatMessageBinding)bind(component, view, R.layout.msg_activity_chat_message);
  }
}
