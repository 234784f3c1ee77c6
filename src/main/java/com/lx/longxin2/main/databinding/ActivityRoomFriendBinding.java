/*
 * Gives typed access to the recyerview, rightSave and searchetContactsContent views of
 * activity_room_friend, plus the static ways to obtain that binding. Inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal; bind does the same for a view that is already
 * inflated. No layout variable is declared, so callers only read the view fields.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_room_friend that carry an id, set once in the constructor.
 */
public abstract class ActivityRoomFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final EditText searchetContactsContent;

  /**
   * The subclass passes the three views in this order after casting them from its slot array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityRoomFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyerview,
      TextView rightSave,
      EditText searchetContactsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyerview = recyerview;
    this.rightSave = rightSave;
    this.searchetContactsContent = searchetContactsContent;
  }

  @NonNull
  public static ActivityRoomFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ActivityRoomFriendBinding>inflateInternal(inflater, R.layout.activity_room_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view stays detached for the caller to add or set as content.
    return ViewDataBinding.<ActivityRoomFriendBinding>inflateInternal(inflater, R.layout.activity_room_friend, null, false, component);
  }

  public static ActivityRoomFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_room_friend, the layout id passed to
    // the library.
    return (ActivityRoomFriendBinding)bind(component, view, R.layout.activity_room_friend);
  }
}
