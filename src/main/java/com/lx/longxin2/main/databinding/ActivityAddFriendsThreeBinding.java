/*
 * Abstract binding for the activity_add_friends_three layout, exposing its back button and
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding with this layout id. The
 * short overloads fill in the app's default binding component, and the deprecated ones let the
 * caller pass one.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_add_friends_three that carry an id, set once in the constructor.
 */
public abstract class ActivityAddFriendsThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyerview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityAddFriendsThreeBindingImpl passes 0.
   */
  protected ActivityAddFriendsThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recyerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyerview = recyerview;
  }

  @NonNull
  public static ActivityAddFriendsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendsThreeBinding>inflateInternal(inflater, R.layout.activity_add_friends_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return ViewDataBinding.<ActivityAddFriendsThreeBinding>inflateInternal(inflater, R.layout.activity_add_friends_three, null, false, component);
  }

  public static ActivityAddFriendsThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendsThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding made for that layout
    // id.
    return (ActivityAddFriendsThreeBinding)bind(component, view, R.layout.activity_add_friends_three);
  }
}
