/*
 * Holds final references to the views of the group-list layout, including a RecyclerView, a
 * SideBar and a CustomSearchVIew. Static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_group_list, which creates the concrete subclass. That subclass must pass the
 * views to the constructor in the declared order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

public abstract class ActivityGroupListBinding extends ViewDataBinding {
  /**
   * The subclass passes the views positionally, so the parameter order must match the order of its
   * casts.
   */
  protected ActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llSearchetGroup, NestedScrollView nestescContacts,
      RecyclerView recyerview, TextView rightSave, SideBar sdContactsSort,
      CustomSearchVIew searchetContactsContent, TextView title, TextView tvHint) {
    // The superclass stores the component, the root and the observable slot count before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llSearchetGroup = llSearchetGroup;
    this.nestescContacts = nestescContacts;
    this.recyerview = recyerview;
    this.rightSave = rightSave;
    this.sdContactsSort = sdContactsSort;
    this.searchetContactsContent = searchetContactsContent;
    this.title = title;
    this.tvHint = tvHint;
  }

  public final ImageView back;

  public final LinearLayout llSearchetGroup;

  public final NestedScrollView nestescContacts;

  /**
   * The list view is a RecyclerView; its adapter and layout manager are not set here.
   */
  public final RecyclerView recyerview;

  public final TextView rightSave;

  /**
   * SideBar and CustomSearchVIew come from the app's own base and contacts packages.
   */
  public final SideBar sdContactsSort;

  public final CustomSearchVIew searchetContactsContent;

  public final TextView title;

  public final TextView tvHint;

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class, and the cast narrows the result of
    // inflateInternal.
    return (ActivityGroupListBinding)ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root itself.
    return (ActivityGroupListBinding)ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  public static ActivityGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_list layout for the lookup by layout id to
    // succeed.
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
