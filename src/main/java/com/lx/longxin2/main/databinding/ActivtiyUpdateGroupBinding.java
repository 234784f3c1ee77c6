/*
 * Gives typed access to the six views of the R.layout.activtiy_update_group layout: a back image,
 * a text field, a content row and three text views, each held in a final field set once by the
 * constructor. Callers get an instance in one of two ways: they inflate the layout through an
 * inflate overload, or they wrap an already inflated view with bind. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with that same layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class ActivtiyUpdateGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final TextView titleTile;

  @NonNull
  public final TextView tvNickNameDecs;

  /**
   * Called by a subclass with views already found in the inflated tree. The fields are final and
   * annotated non-null, so these references are fixed for the binding's lifetime.
   */
  protected ActivtiyUpdateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etText, LinearLayout llContent, TextView rightSave,
      TextView titleTile, TextView tvNickNameDecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etText = etText;
    this.llContent = llContent;
    this.rightSave = rightSave;
    this.titleTile = titleTile;
    this.tvNickNameDecs = tvNickNameDecs;
  }

  @NonNull
  public static ActivtiyUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root, while the four-argument overload it calls accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtiyUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivtiyUpdateGroupBinding>inflateInternal(inflater, R.layout.activtiy_update_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtiyUpdateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree is standalone and
    // attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtiyUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtiyUpdateGroupBinding>inflateInternal(inflater, R.layout.activtiy_update_group, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activtiy_update_group; the cast in the
   * two-argument overload expects that layout.
   */
  public static ActivtiyUpdateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtiyUpdateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtiyUpdateGroupBinding)bind(component, view, R.layout.activtiy_update_group);
  }
}
