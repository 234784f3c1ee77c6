/*
 * Typed references to the seven id-carrying views of activity_my_moments, with static factories
 * that create or attach the binding. inflate builds the tree from the layout, and bind wraps an
 * existing one. Both go through ViewDataBinding, which constructs the concrete subclass and passes
 * the views to the protected constructor, where each final field is set once.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.view.HeaderPullRefreshRecyclerView;

/**
 * Binding for a user's timeline (own or another's): the pull-to-refresh list and two title bars with the notices button.
 */
public abstract class ActivityMyMomentsBinding extends ViewDataBinding {
  /**
   * Each field with a 2 suffix is a separate view with its own id, not an alias of the field
   * without the suffix.
   */
  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final ImageView ivNewMessage2;

  /**
   * Typed as the app's HeaderPullRefreshRecyclerView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final HeaderPullRefreshRecyclerView momentsRecyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameters come in the fields' alphabetical order; the subclass must pass each view in the
   * matching position.
   */
  protected ActivityMyMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNewMessage, ImageView ivNewMessage2, HeaderPullRefreshRecyclerView momentsRecyclerview, RelativeLayout rlTitle, RelativeLayout rlTitle2, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewMessage = ivNewMessage;
    this.ivNewMessage2 = ivNewMessage2;
    this.momentsRecyclerview = momentsRecyclerview;
    this.rlTitle = rlTitle;
    this.rlTitle2 = rlTitle2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityMyMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the global default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_moments under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyMomentsBinding>inflateInternal(inflater, R.layout.activity_my_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must place it.
    return ViewDataBinding.<ActivityMyMomentsBinding>inflateInternal(inflater, R.layout.activity_my_moments, null, false, component);
  }

  public static ActivityMyMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_moments; the cast narrows the base type that
    // is returned.
    return (ActivityMyMomentsBinding)bind(component, view, R.layout.activity_my_moments);
  }
}
