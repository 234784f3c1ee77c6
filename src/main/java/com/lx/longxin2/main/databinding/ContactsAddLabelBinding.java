/*
 * Gives typed entry points for the contacts_add_label layout. Every inflate overload ends in
 * inflateInternal with R.layout.contacts_add_label, and both bind overloads end in the base bind
 * with the same id. The returned object exposes the back icon, the save text and two
 * TagFlowLayouts as public fields. No @Bindable field is declared here, so callers use the binding
 * only to reach views.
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

import com.lx.longxin2.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of contacts_add_label that carry an id, set once in the constructor.
 */
public abstract class ContactsAddLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TagFlowLayout idFlowlayoutAdded;

  @NonNull
  public final TagFlowLayout idFlowlayoutSelect;

  @NonNull
  public final TextView rightSave;

  protected ContactsAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TagFlowLayout idFlowlayoutAdded,
      TagFlowLayout idFlowlayoutSelect,
      TextView rightSave) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // ContactsAddLabelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.idFlowlayoutAdded = idFlowlayoutAdded;
    this.idFlowlayoutSelect = idFlowlayoutSelect;
    this.rightSave = rightSave;
  }

  @NonNull
  public static ContactsAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
    // unless one was set app-wide with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<ContactsAddLabelBinding>inflateInternal(inflater, R.layout.contacts_add_label, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<ContactsAddLabelBinding>inflateInternal(inflater, R.layout.contacts_add_label, null, false, component);
  }

  public static ContactsAddLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsAddLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contacts_add_label.
    return (ContactsAddLabelBinding)bind(component, view, R.layout.contacts_add_label);
  }
}
