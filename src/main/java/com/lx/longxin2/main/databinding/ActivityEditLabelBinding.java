/*
 * Holds the six id-carrying views of activity_edit_label (an EditText, two ImageViews, a
 * RecyclerView and two TextViews) and supplies the factories that produce a binding.
 * Component-less inflate and bind calls add DataBindingUtil.getDefaultComponent() and pass through
 * to the component-taking versions, which hand R.layout.activity_edit_label to ViewDataBinding.
 * The views come in once through the constructor and never change.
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

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_edit_label that carry an id, set once in the constructor.
 */
public abstract class ActivityEditLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this order; ActivityEditLabelBindingImpl supplies slots 1, 4, 5,
   * 6, 3 and 2, so tvTitle is slot 2 even though it is the last argument.
   */
  protected ActivityEditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etLabel,
      ImageView ivDel,
      RecyclerView recycerview,
      TextView rightSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etLabel = etLabel;
    this.ivDel = ivDel;
    this.recycerview = recycerview;
    this.rightSave = rightSave;
    this.tvTitle = tvTitle;
  }

  /**
   * True for attachToRoot adds the tree under root; false only borrows root's layout parameters
   * for the top view.
   */
  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLabelBinding>inflateInternal(inflater, R.layout.activity_edit_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no container shapes the top view's layout parameters, and the view is
    // returned unattached.
    return ViewDataBinding.<ActivityEditLabelBinding>inflateInternal(inflater, R.layout.activity_edit_label, null, false, component);
  }

  public static ActivityEditLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must head an activity_edit_label tree that is already inflated; the base
    // result is cast down to this class.
    return (ActivityEditLabelBinding)bind(component, view, R.layout.activity_edit_label);
  }
}
