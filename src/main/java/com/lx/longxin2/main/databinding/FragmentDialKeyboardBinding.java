/*
 * Abstract binding for the fragment_dial_keyboard layout. It declares final references to the
 * number display texts, the search rows, the call, add and delete controls, and the key views
 * dialnumber1 to dialnumber12. Its static factories inflate the layout or bind an existing view.
 * Overloads without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads that pass the layout id to ViewDataBinding. The concrete subclass locates every view
 * and hands them to the protected constructor.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.phone.view.DialView;

public abstract class FragmentDialKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialFgAddPhone;

  @NonNull
  public final LinearLayout dialFgCall;

  @NonNull
  public final RelativeLayout dialFgDelete;

  @NonNull
  public final TextView dialFgPhoneName;

  @NonNull
  public final TextView dialFgPhoneNumber;

  @NonNull
  public final LinearLayout dialFgSearchNumLl;

  @NonNull
  public final TextView dialFmPhoneNumber;

  @NonNull
  public final LinearLayout dialSearchLl;

  /**
   * dialnumber1 to dialnumber9 and dialnumber11 are DialView instances, while dialnumber10 and
   * dialnumber12 are plain LinearLayouts. Code that treats all twelve keys alike must therefore go
   * through a common View type.
   */
  @NonNull
  public final DialView dialnumber1;

  /**
   * Typed LinearLayout, unlike its DialView neighbours, so DialView methods are not available on
   * it.
   */
  @NonNull
  public final LinearLayout dialnumber10;

  @NonNull
  public final DialView dialnumber11;

  /**
   * Also a LinearLayout rather than a DialView.
   */
  @NonNull
  public final LinearLayout dialnumber12;

  @NonNull
  public final DialView dialnumber2;

  @NonNull
  public final DialView dialnumber3;

  @NonNull
  public final DialView dialnumber4;

  @NonNull
  public final DialView dialnumber5;

  @NonNull
  public final DialView dialnumber6;

  @NonNull
  public final DialView dialnumber7;

  @NonNull
  public final DialView dialnumber8;

  @NonNull
  public final DialView dialnumber9;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBh;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDialSearch2;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlDial;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Parameters follow the fields' name order, not the layout order; for example, dialnumber10
   * comes right after dialnumber1. The subclass must pass each view in exactly this position,
   * because several parameters share a type and a swap would still compile.
   */
  protected FragmentDialKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialFgAddPhone, LinearLayout dialFgCall,
      RelativeLayout dialFgDelete, TextView dialFgPhoneName, TextView dialFgPhoneNumber,
      LinearLayout dialFgSearchNumLl, TextView dialFmPhoneNumber, LinearLayout dialSearchLl,
      DialView dialnumber1, LinearLayout dialnumber10, DialView dialnumber11,
      LinearLayout dialnumber12, DialView dialnumber2, DialView dialnumber3, DialView dialnumber4,
      DialView dialnumber5, DialView dialnumber6, DialView dialnumber7, DialView dialnumber8,
      DialView dialnumber9, ImageView iv1, ImageView ivBh, LinearLayout llAdd,
      LinearLayout llDialSearch2, LinearLayout llPhone, RelativeLayout rlDial,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialFgAddPhone = dialFgAddPhone;
    this.dialFgCall = dialFgCall;
    this.dialFgDelete = dialFgDelete;
    this.dialFgPhoneName = dialFgPhoneName;
    this.dialFgPhoneNumber = dialFgPhoneNumber;
    this.dialFgSearchNumLl = dialFgSearchNumLl;
    this.dialFmPhoneNumber = dialFmPhoneNumber;
    this.dialSearchLl = dialSearchLl;
    this.dialnumber1 = dialnumber1;
    this.dialnumber10 = dialnumber10;
    this.dialnumber11 = dialnumber11;
    this.dialnumber12 = dialnumber12;
    this.dialnumber2 = dialnumber2;
    this.dialnumber3 = dialnumber3;
    this.dialnumber4 = dialnumber4;
    this.dialnumber5 = dialnumber5;
    this.dialnumber6 = dialnumber6;
    this.dialnumber7 = dialnumber7;
    this.dialnumber8 = dialnumber8;
    this.dialnumber9 = dialnumber9;
    this.iv1 = iv1;
    this.ivBh = ivBh;
    this.llAdd = llAdd;
    this.llDialSearch2 = llDialSearch2;
    this.llPhone = llPhone;
    this.rlDial = rlDial;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static FragmentDialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the caller choose the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentDialKeyboardBinding>inflateInternal(inflater, R.layout.fragment_dial_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentDialKeyboardBinding>inflateInternal(inflater, R.layout.fragment_dial_keyboard, null, false, component);
  }

  public static FragmentDialKeyboardBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_dial_keyboard, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the ViewDataBinding helper for the fragment_dial_keyboard
    // layout id and casts the result.
    return (FragmentDialKeyboardBinding)bind(component, view, R.layout.fragment_dial_keyboard);
  }
}
