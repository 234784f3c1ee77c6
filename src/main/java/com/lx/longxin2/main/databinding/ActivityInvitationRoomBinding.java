/*
 * Gives typed access to the six views with ids in the activity_invitation_room layout. It returns
 * a binding by inflating the layout or by wrapping a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those that take one, which
 * delegate to ViewDataBinding with this layout's id. The fields are set by a subclass constructor
 * from its mapped view array.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Holds the views of activity_invitation_room that carry an id, set once in the constructor.
 */
public abstract class ActivityInvitationRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView yqhead;

  @NonNull
  public final TextView yqname;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; ActivityInvitationRoomBindingImpl
   * passes 0.
   */
  protected ActivityInvitationRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1,
      ImageView head,
      TextView name,
      TextView tvNumber,
      ImageView yqhead,
      TextView yqname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.head = head;
    this.name = name;
    this.tvNumber = tvNumber;
    this.yqhead = yqhead;
    this.yqname = yqname;
  }

  @NonNull
  public static ActivityInvitationRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout parameters, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationRoomBinding>inflateInternal(inflater, R.layout.activity_invitation_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityInvitationRoomBinding>inflateInternal(inflater, R.layout.activity_invitation_room, null, false, component);
  }

  public static ActivityInvitationRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an activity_invitation_room inflation, since the cast assumes the
    // binding built for this layout id.
    return (ActivityInvitationRoomBinding)bind(component, view, R.layout.activity_invitation_room);
  }
}
