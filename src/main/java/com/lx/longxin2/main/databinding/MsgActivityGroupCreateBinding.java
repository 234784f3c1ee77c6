/*
 * Exposes the name field, description field and modify button of the msg_activity_group_create
 * layout, plus the static factories that create its binding. The inflate overloads inflate that
 * layout through inflateInternal, and bind attaches to a view that is already inflated; in both,
 * the layout id picks the subclass. Overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * Holds the views of msg_activity_group_create that carry an id, set once in the constructor.
 */
public abstract class MsgActivityGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button groupBtnModify;

  /**
   * Both text fields are plain EditText views; nothing here binds their text, so callers read and
   * write it directly.
   */
  @NonNull
  public final EditText groupDescription;

  @NonNull
  public final EditText groupName;

  /**
   * MsgActivityGroupCreateBindingImpl passes slot 3 as the button, slot 2 as the description and
   * slot 1 as the name.
   */
  protected MsgActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button groupBtnModify,
      EditText groupDescription,
      EditText groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBtnModify = groupBtnModify;
    this.groupDescription = groupDescription;
    this.groupName = groupName;
  }

  @NonNull
  public static MsgActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityGroupCreateBinding>inflateInternal(inflater, R.layout.msg_activity_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityGroupCreateBinding>inflateInternal(inflater, R.layout.msg_activity_group_create, null, false, component);
  }

  public static MsgActivityGroupCreateBinding bind(@NonNull View view) {
    // The view must be the root of a msg_activity_group_create layout, or the lookup by layout id
    // will not produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (MsgActivityGroupCreateBinding)bind(component, view, R.layout.msg_activity_group_create);
  }
}
