/*
 * Typed handle for contacts_item_contacts_info_detail with no view fields and no variables, so
 * callers reach its views only from the root that getRoot returns. The four inflate overloads
 * funnel into inflateInternal with R.layout.contacts_item_contacts_info_detail. The two bind
 * overloads funnel into the base bind with the same id.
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
 * Binding of the friend row; the list adapter inflates it without binding and finds its views by id.
 */
public abstract class ContactsItemContactsInfoDetailBinding extends ViewDataBinding {
  protected ContactsItemContactsInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ContactsItemContactsInfoDetailBindingImpl passes 0 for the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContactsItemContactsInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil.getDefaultComponent() is null unless one was set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemContactsInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; it then lends no layout params.
    return ViewDataBinding.<ContactsItemContactsInfoDetailBinding>inflateInternal(inflater, R.layout.contacts_item_contacts_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsItemContactsInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemContactsInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<ContactsItemContactsInfoDetailBinding>inflateInternal(inflater, R.layout.contacts_item_contacts_info_detail, null, false, component);
  }

  public static ContactsItemContactsInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsItemContactsInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contacts_item_contacts_info_detail.
    return (ContactsItemContactsInfoDetailBinding)bind(component, view, R.layout.contacts_item_contacts_info_detail);
  }
}
