/*
 * Gives typed access to the recycerview, rightSave and tvTitle views of activity_room_members,
 * plus static factories that inflate the layout or attach to an inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * give ViewDataBinding the layout id so it builds the concrete subclass. The binding declares no
 * variable, so callers only read the views.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_room_members that carry an id, set once in the constructor.
 */
public abstract class ActivityRoomMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes recycerview from slot 3, rightSave from slot 2 and tvTitle from slot 1, so
   * the parameter order differs from the slot order.
   */
  protected ActivityRoomMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycerview,
      TextView rightSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycerview = recycerview;
    this.rightSave = rightSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRoomMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ActivityRoomMembersBinding>inflateInternal(inflater, R.layout.activity_room_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view stays detached until the caller places it.
    return ViewDataBinding.<ActivityRoomMembersBinding>inflateInternal(inflater, R.layout.activity_room_members, null, false, component);
  }

  public static ActivityRoomMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_room_members, the layout id passed
    // here.
    return (ActivityRoomMembersBinding)bind(component, view, R.layout.activity_room_members);
  }
}
