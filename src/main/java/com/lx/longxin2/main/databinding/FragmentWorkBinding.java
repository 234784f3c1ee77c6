/*
 * Typed holder whose five final fields are filled once by the protected constructor, from views
 * that FragmentWorkBindingImpl has mapped. Callers get one from the static inflate overloads,
 * which inflate R.layout.fragment_work, or from bind on an existing root. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of fragment_work: the number field, the dial pad's frame, the button that opens
 * it, the call log list and the title row. The layout has no variables.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final EditText dialEtNumber;

  @NonNull
  public final FrameLayout flContentPhone;

  @NonNull
  public final ImageView ivDialer;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * The parameter order matches slots 1 to 5 in FragmentWorkBindingImpl, so a new view must be
   * added in the same position in both places.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialEtNumber, FrameLayout flContentPhone, ImageView ivDialer,
      RecyclerView recycerview, RelativeLayout rlPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialEtNumber = dialEtNumber;
    this.flContentPhone = flContentPhone;
    this.ivDialer = ivDialer;
    this.recycerview = recycerview;
    this.rlPhone = rlPhone;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_work tree, because this layout id is the
    // one checked and the result is cast to FragmentWorkBinding.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
