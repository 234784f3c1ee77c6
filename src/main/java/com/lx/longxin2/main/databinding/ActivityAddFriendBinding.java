/*
 * Exposes the id-bearing views of the activity_add_friend layout, such as the back image, the
 * number input, the delete icon, the search-success row and the error container, along with one
 * bindable BaseViewModel held in mViewhonder. Instances come from the inflate overloads or from
 * bind, all routed through ViewDataBinding with R.layout.activity_add_friend. The concrete
 * subclass passes the views to the protected constructor and implements setViewhonder.
 * getViewhonder returns whatever was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * error is a LinearLayout container, not a TextView or a message string.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llRootSearchSuccess;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSearchNumber;

  /**
   * Typed as the mvvmhabit BaseViewModel, so any subclass of it can be bound, but code that reads
   * it must cast to reach subclass members. It is null until set.
   */
  @Bindable
  protected BaseViewModel mViewhonder;

  /**
   * The argument order must track the subclass call. back, iv1 and ivDelete share the ImageView
   * type, so a swap still compiles but wires the wrong view.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout error, EditText etInputNumber, ImageView iv1, ImageView ivDelete,
      LinearLayout llRootSearchSuccess, TextView tv, TextView tvSearchNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.error = error;
    this.etInputNumber = etInputNumber;
    this.iv1 = iv1;
    this.ivDelete = ivDelete;
    this.llRootSearchSuccess = llRootSearchSuccess;
    this.tv = tv;
    this.tvSearchNumber = tvSearchNumber;
  }

  /**
   * Accepts null per its annotation; storing the value in mViewhonder is left to the subclass.
   */
  public abstract void setViewhonder(@Nullable BaseViewModel viewhonder);

  @Nullable
  public BaseViewModel getViewhonder() {
    return mViewhonder;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller adds the root to a container.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  /**
   * Binds an existing activity_add_friend root using the default component.
   */
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
