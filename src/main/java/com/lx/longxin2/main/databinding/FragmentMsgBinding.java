/*
 * Typed holder for fragment_msg's five id views and its one layout variable, a MsgViewModel.
 * mViewModel is protected and written only through the abstract setViewModel, which the concrete
 * class implements. getViewModel reads it back and returns null until a model is set. The inflate
 * and bind overloads fill in DataBindingUtil's default component when none is given and hand
 * R.layout.fragment_msg to ViewDataBinding.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.longxin.viewholder.MsgViewModel;

/**
 * Binding for R.layout.fragment_msg: title with the link state, search, "+" menu and the recent chats.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnected;

  @NonNull
  public final ImageView ivMsgFilter;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView searchetMsgContent;

  @NonNull
  public final TextView tvMsgTitle;

  @Bindable
  protected MsgViewModel mViewModel;

  /**
   * The parameter order must match the super call in FragmentMsgBindingImpl, which reads the views
   * from slots 4, 2, 5, 3 and 1 in that order.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnected,
      ImageView ivMsgFilter,
      RecyclerView recyclerview,
      TextView searchetMsgContent,
      TextView tvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnected = btnConnected;
    this.ivMsgFilter = ivMsgFilter;
    this.recyclerview = recyclerview;
    this.searchetMsgContent = searchetMsgContent;
    this.tvMsgTitle = tvMsgTitle;
  }

  /**
   * Abstract so the concrete class can set its dirty bit, notify observers and request a rebind
   * while storing the value.
   */
  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_msg tree for this layout id and cast to
    // fit.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
