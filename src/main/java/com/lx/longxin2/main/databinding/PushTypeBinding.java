/*
 * Holds typed, final references to the three radio buttons, three row layouts and confirm text of
 * the push_type layout. It also provides static helpers that inflate the layout or wrap an
 * inflated view. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.push_type.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class PushTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount sets the number of observable slots. Each view is assigned once to a final
   * field.
   */
  protected PushTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RelativeLayout rl0, RelativeLayout rl1, RelativeLayout rl2, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvOk = tvOk;
  }

  @NonNull
  public static PushTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters. attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<PushTypeBinding>inflateInternal(inflater, R.layout.push_type, root, attachToRoot, component);
  }

  @NonNull
  public static PushTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<PushTypeBinding>inflateInternal(inflater, R.layout.push_type, null, false, component);
  }

  public static PushTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from push_type and casts it to this type.
    return (PushTypeBinding)bind(component, view, R.layout.push_type);
  }
}
