/*
 * Holds the contacts_activity_my_group views and creates bindings for that layout. The constructor
 * receives the five id views from the subclass and stores them in public final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.contacts_activity_my_group, and both bind overloads end in ViewDataBinding.bind. No
 * variable setter is declared here, so callers drive the views through the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

/**
 * Holds the views of contacts_activity_my_group that carry an id, set once in the constructor.
 */
public abstract class ContactsActivityMyGroupBinding extends ViewDataBinding {
  /**
   * The list view; this binding does not set its adapter.
   */
  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final ImageView rightMore;

  @NonNull
  public final SideBar sdContactsSort;

  @NonNull
  public final CustomSearchVIew searchetContactsContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Receives each view already cast from the subclass's slot array; _localFieldCount is the count
   * of watched observables, which is zero in the shown subclass.
   */
  protected ContactsActivityMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycerview,
      ImageView rightMore,
      SideBar sdContactsSort,
      CustomSearchVIew searchetContactsContent,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycerview = recycerview;
    this.rightMore = rightMore;
    this.sdContactsSort = sdContactsSort;
    this.searchetContactsContent = searchetContactsContent;
    this.tvHint = tvHint;
  }

  /**
   * When a parent is given, it supplies layout params, and attachToRoot decides whether the root
   * is added to it.
   */
  @NonNull
  public static ContactsActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed untyped into inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ContactsActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsActivityMyGroupBinding>inflateInternal(inflater, R.layout.contacts_activity_my_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the root itself.
   */
  @NonNull
  public static ContactsActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactsActivityMyGroupBinding>inflateInternal(inflater, R.layout.contacts_activity_my_group, null, false, component);
  }

  public static ContactsActivityMyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for a view inflated from this layout.
   */
  @Deprecated
  public static ContactsActivityMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactsActivityMyGroupBinding)bind(component, view, R.layout.contacts_activity_my_group);
  }
}
