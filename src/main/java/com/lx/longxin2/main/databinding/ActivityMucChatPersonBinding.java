/*
 * Gives typed access to the back button, title, search view and RecyclerView of
 * activity_muc_chat_person, and provides static inflate and bind factories for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * overload that takes one. The implementing class casts the mapped views into the four final
 * fields through the protected constructor.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

public abstract class ActivityMucChatPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycerview;

  /**
   * The layout must declare CustomSearchVIew for search_view, or the cast in the implementation
   * fails.
   */
  @NonNull
  public final CustomSearchVIew searchView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order (back, recycerview, searchView, tvTitle), and each
   * type differs, so a misordered call does not compile.
   */
  protected ActivityMucChatPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView recycerview, CustomSearchVIew searchView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycerview = recycerview;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMucChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Despite the deprecation, this overload performs the inflation that the three-argument form
   * reaches.
   */
  @NonNull
  @Deprecated
  public static ActivityMucChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMucChatPersonBinding>inflateInternal(inflater, R.layout.activity_muc_chat_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMucChatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMucChatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached; the caller must attach it.
    return ViewDataBinding.<ActivityMucChatPersonBinding>inflateInternal(inflater, R.layout.activity_muc_chat_person, null, false, component);
  }

  public static ActivityMucChatPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMucChatPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind receives this layout's own id.
    return (ActivityMucChatPersonBinding)bind(component, view, R.layout.activity_muc_chat_person);
  }
}
