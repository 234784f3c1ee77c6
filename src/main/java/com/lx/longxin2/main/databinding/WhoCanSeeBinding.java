/*
 * Defines the binding for the who_can_see layout and exposes eleven views as public final fields:
 * seven LinearLayouts, three RadioButtons and a ScrollView. There are no bindable variables, so
 * the class only gives typed access to views; icCanSee and icNotSee are the containers of included
 * layouts. The inflate overloads build the tree from R.layout.who_can_see, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class WhoCanSeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icCanSee;

  @NonNull
  public final LinearLayout icNotSee;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAllCanSee;

  @NonNull
  public final LinearLayout llPartCanSee;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final ScrollView svSelector;

  /**
   * The subclass supplies each view from its mapped slots, in this parameter order, and passes a
   * local field count of 0.
   */
  protected WhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icCanSee, LinearLayout icNotSee, LinearLayout ll0, LinearLayout ll1,
      LinearLayout ll2, LinearLayout llAllCanSee, LinearLayout llPartCanSee,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      ScrollView svSelector) {
    // The base class keeps the root and component and sizes the listener table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.icCanSee = icCanSee;
    this.icNotSee = icNotSee;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAllCanSee = llAllCanSee;
    this.llPartCanSee = llPartCanSee;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.svSelector = svSelector;
  }

  @NonNull
  public static WhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters.
    return ViewDataBinding.<WhoCanSeeBinding>inflateInternal(inflater, R.layout.who_can_see, root, attachToRoot, component);
  }

  @NonNull
  public static WhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent-derived
    // layout parameters.
    return ViewDataBinding.<WhoCanSeeBinding>inflateInternal(inflater, R.layout.who_can_see, null, false, component);
  }

  public static WhoCanSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhoCanSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from who_can_see.
    return (WhoCanSeeBinding)bind(component, view, R.layout.who_can_see);
  }
}
