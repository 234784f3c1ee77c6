/*
 * Gives typed, final references to the seven views in R.layout.can_see_selector, one LinearLayout
 * and six TextViews, each assigned once in the constructor. No variables are declared for the
 * layout, so there is no model to set. Callers obtain an instance with the inflate overloads,
 * which build the view tree, or with bind, which wraps an existing one. Every path ends in
 * ViewDataBinding with this layout id, and DataBindingUtil.getDefaultComponent() is filled in when
 * no component is given.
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

import com.lx.longxin2.main.R;

public abstract class CanSeeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLabelAll;

  @NonNull
  public final TextView tvContactsSelected;

  @NonNull
  public final TextView tvFollowSelected;

  @NonNull
  public final TextView tvFromContacts;

  @NonNull
  public final TextView tvFromFollow;

  @NonNull
  public final TextView tvFromGroups;

  @NonNull
  public final TextView tvGroupsSelected;

  /**
   * Parameters follow field order, not the slot numbers in the subclass's id map, so the subclass
   * does the reordering when it calls this constructor.
   */
  protected CanSeeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLabelAll, TextView tvContactsSelected, TextView tvFollowSelected,
      TextView tvFromContacts, TextView tvFromFollow, TextView tvFromGroups,
      TextView tvGroupsSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLabelAll = llLabelAll;
    this.tvContactsSelected = tvContactsSelected;
    this.tvFollowSelected = tvFollowSelected;
    this.tvFromContacts = tvFromContacts;
    this.tvFromFollow = tvFromFollow;
    this.tvFromGroups = tvFromGroups;
    this.tvGroupsSelected = tvGroupsSelected;
  }

  @NonNull
  public static CanSeeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Unlike the four-argument form, this one requires a non-null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CanSeeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CanSeeSelectorBinding>inflateInternal(inflater, R.layout.can_see_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CanSeeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CanSeeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CanSeeSelectorBinding>inflateInternal(inflater, R.layout.can_see_selector, null, false, component);
  }

  public static CanSeeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CanSeeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.can_see_selector.
    return (CanSeeSelectorBinding)bind(component, view, R.layout.can_see_selector);
  }
}
