/*
 * Declares the contacts_activity_new_friend binding. code, ivTitleBack, ivTitleRight and
 * recycerview hold the views found by id, and mViewModel holds a NewFriendsViewModel that a
 * subclass stores through setViewModel. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.contacts_activity_new_friend, and the bind
 * overloads reach ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

/**
 * Holds the views of contacts_activity_new_friend that carry an id, set once in the constructor.
 */
public abstract class ContactsActivityNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RecyclerView recycerview;

  @Bindable
  protected com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is how many observables that
   * subclass watches.
   */
  protected ContactsActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code,
      ImageView ivTitleBack,
      ImageView ivTitleRight,
      RecyclerView recycerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.recycerview = recycerview;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and bound.
   */
  public abstract void setViewModel(@Nullable com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel viewModel);

  /**
   * Returns the model last stored in mViewModel, or null.
   */
  @Nullable
  public com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When a parent is given, the parent supplies layout params, and attachToRoot decides whether
   * the root joins it.
   */
  @NonNull
  public static ContactsActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsActivityNewFriendBinding>inflateInternal(inflater, R.layout.contacts_activity_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null parent, attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ContactsActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactsActivityNewFriendBinding>inflateInternal(inflater, R.layout.contacts_activity_new_friend, null, false, component);
  }

  public static ContactsActivityNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from contacts_activity_new_friend and casts the result to this
   * type.
   */
  @Deprecated
  public static ContactsActivityNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactsActivityNewFriendBinding)bind(component, view, R.layout.contacts_activity_new_friend);
  }
}
