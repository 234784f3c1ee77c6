/*
 * Holds thirteen final, non-null references into the activity_moments layout, each set once by the
 * constructor. Twelve are views; the emoji area is a ViewStubProxy because its content exists only
 * after the stub inflates. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_moments, and those without a component pass DataBindingUtil's default.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.view.HeaderPullRefreshRecyclerView;

/**
 * Binding for the moments feed: the pull-to-refresh list, two title bars, the filter bar and the comment input with its emoji stub.
 */
public abstract class ActivityMomentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatEdit;

  /**
   * Held as a proxy rather than the stub itself, because the ViewStub leaves the tree once it
   * inflates. After that, the proxy reports isInflated and returns the inflated root and any
   * binding for it.
   */
  @NonNull
  public final ViewStubProxy chatFaceViewStub;

  @NonNull
  public final ImageButton emotionBtn;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final HeaderPullRefreshRecyclerView momentsRecyclerview;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final LinearLayout rlSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitle2;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The parameters run alphabetically by field name, not by slot, and the concrete binding must
   * pass them in exactly this order.
   */
  protected ActivityMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText chatEdit, ViewStubProxy chatFaceViewStub, ImageButton emotionBtn, LinearLayout llInput, HeaderPullRefreshRecyclerView momentsRecyclerview, RelativeLayout rlInput, LinearLayout rlSelect, RelativeLayout rlTitle, RelativeLayout rlTitle2, Button sendBtn, TextView tvType1, TextView tvType2, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEdit = chatEdit;
    this.chatFaceViewStub = chatFaceViewStub;
    this.emotionBtn = emotionBtn;
    this.llInput = llInput;
    this.momentsRecyclerview = momentsRecyclerview;
    this.rlInput = rlInput;
    this.rlSelect = rlSelect;
    this.rlTitle = rlTitle;
    this.rlTitle2 = rlTitle2;
    this.sendBtn = sendBtn;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityMomentsBinding>inflateInternal(inflater, R.layout.activity_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the layout is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityMomentsBinding>inflateInternal(inflater, R.layout.activity_moments, null, false, component);
  }

  public static ActivityMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_moments and narrows the base result to this
    // type.
    return (ActivityMomentsBinding)bind(component, view, R.layout.activity_moments);
  }
}
