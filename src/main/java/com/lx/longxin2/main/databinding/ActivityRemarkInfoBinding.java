/*
 * Gives typed access to the views of the activity_remark_info layout and to a RemarkInfoViewModel
 * variable, with static entry points that build the binding either by inflating the layout or by
 * attaching to a view that is already inflated. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the
 * layout id to ViewDataBinding so the concrete subclass gets created. A subclass must pass the
 * views in the constructor's order and implement setViewModel, while getViewModel only reads the
 * stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of activity_remark_info that carry an id, set once in the constructor.
 */
public abstract class ActivityRemarkInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivlevle0;

  @NonNull
  public final ImageView ivlevle1;

  @NonNull
  public final ImageView ivlevle2;

  @NonNull
  public final ImageView ivlevle3;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final RecyclerView rvPhoneNumber;

  @Bindable
  protected com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel mViewModel;

  /**
   * The nine views arrive already cast by the subclass from its slot array, in this fixed
   * parameter order, so adding a view means changing this signature and the subclass's super call
   * together.
   */
  protected ActivityRemarkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etRemark,
      TagFlowLayout idFlowlayout,
      ImageView ivlevle0,
      ImageView ivlevle1,
      ImageView ivlevle2,
      ImageView ivlevle3,
      TextView rightSave,
      RecyclerView rvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etRemark = etRemark;
    this.idFlowlayout = idFlowlayout;
    this.ivlevle0 = ivlevle0;
    this.ivlevle1 = ivlevle1;
    this.ivlevle2 = ivlevle2;
    this.ivlevle3 = ivlevle3;
    this.rightSave = rightSave;
    this.rvPhoneNumber = rvPhoneNumber;
  }

  /**
   * The subclass stores the value, marks its dirty flags and requests a rebind; null is accepted
   * and simply stored.
   */
  public abstract void setViewModel(@Nullable com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel viewModel);

  @Nullable
  public com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, so
    // binding adapters declared on that component apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<ActivityRemarkInfoBinding>inflateInternal(inflater, R.layout.activity_remark_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityRemarkInfoBinding>inflateInternal(inflater, R.layout.activity_remark_info, null, false, component);
  }

  public static ActivityRemarkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_remark_info, the layout id
    // passed to the library here.
    return (ActivityRemarkInfoBinding)bind(component, view, R.layout.activity_remark_info);
  }
}
