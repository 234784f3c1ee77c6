/*
 * Declares typed, public references to the views of the stranger_edit_activity layout and holds a
 * StrangerEditViewModel variable. A concrete subclass supplies setViewModel and the update logic;
 * callers obtain an instance through inflate or bind, which hand the layout id to ViewDataBinding
 * so the views are found and passed to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel;

public abstract class StrangerEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBasic;

  @NonNull
  public final ConstraintLayout clLxNum;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final ConstraintLayout clPersonalizedSignature;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etDecs;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvPhoneNumber;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonalizedSignature;

  @Bindable
  protected StrangerEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; each view arrives
   * already found in the inflated layout and is stored unchanged in its final field.
   */
  protected StrangerEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnSave, ConstraintLayout clAddress, ConstraintLayout clBasic,
      ConstraintLayout clLxNum, ConstraintLayout clNickName, ConstraintLayout clPersonalizedSignature,
      ConstraintLayout clPhone, EditText etDecs, EditText etName, ImageView ivPlus,
      LinearLayout llRv, RecyclerView rvImage, RecyclerView rvPhoneNumber, TextView tvNickName,
      TextView tvPersonalizedSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSave = btnSave;
    this.clAddress = clAddress;
    this.clBasic = clBasic;
    this.clLxNum = clLxNum;
    this.clNickName = clNickName;
    this.clPersonalizedSignature = clPersonalizedSignature;
    this.clPhone = clPhone;
    this.etDecs = etDecs;
    this.etName = etName;
    this.ivPlus = ivPlus;
    this.llRv = llRv;
    this.rvImage = rvImage;
    this.rvPhoneNumber = rvPhoneNumber;
    this.tvNickName = tvNickName;
    this.tvPersonalizedSignature = tvPersonalizedSignature;
  }

  public abstract void setViewModel(@Nullable StrangerEditViewModel viewModel);

  @Nullable
  public StrangerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StrangerEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrangerEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<StrangerEditActivityBinding>inflateInternal(inflater, R.layout.stranger_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StrangerEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrangerEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<StrangerEditActivityBinding>inflateInternal(inflater, R.layout.stranger_edit_activity, null, false, component);
  }

  public static StrangerEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrangerEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from stranger_edit_activity; the result is cast to this type,
    // so a view from another layout cannot yield this binding.
    return (StrangerEditActivityBinding)bind(component, view, R.layout.stranger_edit_activity);
  }
}
