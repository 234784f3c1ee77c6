/*
 * Gives callers typed access to the eight id-carrying views of the activity_complain layout, plus
 * the static ways to get a binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, which passes
 * R.layout.activity_complain to ViewDataBinding.inflateInternal. The bind pair does the same for a
 * view tree that is already inflated. Whichever route is taken, the concrete subclass constructor
 * supplies the views, and the final fields keep them for the life of the binding.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_complain that carry an id, set once in the constructor.
 */
public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etResion;

  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvEtCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments arrive in this declared order, not in the layout's slot order; for example,
   * ActivityComplainBindingImpl passes slot 8 as btnSubmit and slot 2 as tvTitle. _localFieldCount
   * is the number of observed fields, and that subclass passes zero.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnSubmit,
      EditText etResion,
      RecyclerView recyerview,
      Spinner spinner,
      TextView tvEtCount,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.etResion = etResion;
    this.recyerview = recyerview;
    this.spinner = spinner;
    this.tvEtCount = tvEtCount;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
   * only to build the top view's layout parameters.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_complain tree that is already inflated; the cast
    // narrows the plain ViewDataBinding that the base call returns.
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
