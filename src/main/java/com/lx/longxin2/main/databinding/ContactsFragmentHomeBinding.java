/*
 * Gives a typed handle for the contacts_fragment_home layout. The inflate and bind overloads end
 * in one of two library calls with R.layout.contacts_fragment_home and return the binding. Its
 * final fields give direct access to the filter and phone icons, the search row, the contacts
 * RecyclerView, the SideBar and the hint text. It also holds a ContactsHomeViewModel in
 * mViewModel, which callers set through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;

/**
 * Holds the views of contacts_fragment_home that carry an id, set once in the constructor.
 */
public abstract class ContactsFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabPhone;

  @NonNull
  public final ImageView ivContactsFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContactsInfo;

  @NonNull
  public final SideBar sdContactsSort;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected com.lx.longxin2.main.contacts.viewholder.ContactsHomeViewModel mViewModel;

  protected ContactsFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabPhone,
      ImageView ivContactsFilter,
      LinearLayout llSearch,
      RecyclerView rvContactsInfo,
      SideBar sdContactsSort,
      TextView tvHint) {
    // The base class keeps the root and tracks _localFieldCount observable fields;
    // ContactsFragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPhone = fabPhone;
    this.ivContactsFilter = ivContactsFilter;
    this.llSearch = llSearch;
    this.rvContactsInfo = rvContactsInfo;
    this.sdContactsSort = sdContactsSort;
    this.tvHint = tvHint;
  }

  /**
   * ContactsFragmentHomeBindingImpl stores the value, sets dirty bit 0x1 and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.lx.longxin2.main.contacts.viewholder.ContactsHomeViewModel viewModel);

  @Nullable
  public com.lx.longxin2.main.contacts.viewholder.ContactsHomeViewModel getViewModel() {
    // Returns the last value set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ContactsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a component was set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only lends layout params
    // and may be null.
    return ViewDataBinding.<ContactsFragmentHomeBinding>inflateInternal(inflater, R.layout.contacts_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new root view gets no parent layout params.
    return ViewDataBinding.<ContactsFragmentHomeBinding>inflateInternal(inflater, R.layout.contacts_fragment_home, null, false, component);
  }

  public static ContactsFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contacts_fragment_home.
    return (ContactsFragmentHomeBinding)bind(component, view, R.layout.contacts_fragment_home);
  }
}
