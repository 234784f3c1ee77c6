/*
 * Abstract binding type for the moments_groups_selector layout. It holds that layout's six
 * id-carrying views as final fields, which a concrete subclass fills after mapping the inflated
 * tree. The static inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and
 * bind maps an already inflated view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

public abstract class MomentsGroupsSelectorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchetGroup;

  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final SideBar sdContactsSort;

  @NonNull
  public final CustomSearchVIew searchetContactsContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  /**
   * Called only by the concrete subclass, which passes the views it found. _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  protected MomentsGroupsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchetGroup, RecyclerView recyerview, SideBar sdContactsSort,
      CustomSearchVIew searchetContactsContent, TextView tvHint, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchetGroup = llSearchetGroup;
    this.recyerview = recyerview;
    this.sdContactsSort = sdContactsSort;
    this.searchetContactsContent = searchetContactsContent;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
  }

  @NonNull
  public static MomentsGroupsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentsGroupsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentsGroupsSelectorBinding>inflateInternal(inflater, R.layout.moments_groups_selector, root, attachToRoot, component);
  }

  @NonNull
  public static MomentsGroupsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentsGroupsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentsGroupsSelectorBinding>inflateInternal(inflater, R.layout.moments_groups_selector, null, false, component);
  }

  public static MomentsGroupsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentsGroupsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a moments_groups_selector layout.
    return (MomentsGroupsSelectorBinding)bind(component, view, R.layout.moments_groups_selector);
  }
}
