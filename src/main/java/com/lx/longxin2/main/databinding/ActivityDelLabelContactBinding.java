/*
 * Exposes the seven id-carrying views of activity_del_label_contact as final fields, including a
 * SideBar and an EditText alongside the list. Static inflate overloads create a fresh tree from
 * R.layout.activity_del_label_contact, and bind wraps one that already exists. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and defer to their deprecated
 * twins, which call into ViewDataBinding. The subclass constructor supplies every view, and the
 * fields are fixed from then on.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_del_label_contact that carry an id, set once in the constructor.
 */
public abstract class ActivityDelLabelContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final SideBar sdContactsSort;

  @NonNull
  public final EditText searchetContactsContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameter order is what subclasses must follow. ActivityDelLabelContactBindingImpl maps slots
   * 1, 4, 5, 2, 7, 3 and 6 onto these seven views, so sdContactsSort, for example, comes from slot
   * 7.
   */
  protected ActivityDelLabelContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView ivClear,
      RecyclerView recyerview,
      TextView rightSave,
      SideBar sdContactsSort,
      EditText searchetContactsContent,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivClear = ivClear;
    this.recyerview = recyerview;
    this.rightSave = rightSave;
    this.sdContactsSort = sdContactsSort;
    this.searchetContactsContent = searchetContactsContent;
    this.tvHint = tvHint;
  }

  /**
   * When attachToRoot is true, the inflated tree becomes a child of root; when it is false, root
   * only shapes the top view's layout parameters.
   */
  @NonNull
  public static ActivityDelLabelContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelLabelContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDelLabelContactBinding>inflateInternal(inflater, R.layout.activity_del_label_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelLabelContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelLabelContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned top view stands alone until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityDelLabelContactBinding>inflateInternal(inflater, R.layout.activity_del_label_contact, null, false, component);
  }

  public static ActivityDelLabelContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelLabelContactBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the top view of an activity_del_label_contact tree, and it casts the generic
    // ViewDataBinding result to this type.
    return (ActivityDelLabelContactBinding)bind(component, view, R.layout.activity_del_label_contact);
  }
}
