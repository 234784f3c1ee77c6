/*
 * Typed handle for contacts_item_add_friends that exposes no view fields and no variables. Callers
 * reach only the root through getRoot and what the base ViewDataBinding offers. Each inflate
 * overload ends in inflateInternal with R.layout.contacts_item_add_friends, and both bind
 * overloads end in the base bind with that id.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Binding of the follow row; the list adapter inflates it without binding and finds its views by id.
 */
public abstract class ContactsItemAddFriendsBinding extends ViewDataBinding {
  protected ContactsItemAddFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ContactsItemAddFriendsBindingImpl passes 0 observable fields here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContactsItemAddFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless one was set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemAddFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for layout params.
    return ViewDataBinding.<ContactsItemAddFriendsBinding>inflateInternal(inflater, R.layout.contacts_item_add_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsItemAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemAddFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from one.
    return ViewDataBinding.<ContactsItemAddFriendsBinding>inflateInternal(inflater, R.layout.contacts_item_add_friends, null, false, component);
  }

  public static ContactsItemAddFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsItemAddFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from contacts_item_add_friends.
    return (ContactsItemAddFriendsBinding)bind(component, view, R.layout.contacts_item_add_friends);
  }
}
