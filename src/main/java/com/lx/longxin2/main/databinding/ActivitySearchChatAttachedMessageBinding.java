/*
 * Gives typed access to the ivBack, rvMessageInfo and tvTitle views of
 * activity_search_chat_attached_message, plus static factories that inflate the layout or attach
 * to an inflated view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass the layout id to
 * ViewDataBinding so it builds the concrete subclass. No layout variable is declared, so callers
 * only read the view fields.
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

/**
 * Holds the views of activity_search_chat_attached_message that carry an id, set once in the constructor.
 */
public abstract class ActivitySearchChatAttachedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMessageInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes ivBack from slot 1, rvMessageInfo from slot 3 and tvTitle from slot 2, so
   * parameter order and slot order differ.
   */
  protected ActivitySearchChatAttachedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvMessageInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvMessageInfo = rvMessageInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySearchChatAttachedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatAttachedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ActivitySearchChatAttachedMessageBinding>inflateInternal(inflater, R.layout.activity_search_chat_attached_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChatAttachedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatAttachedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view stays detached until the caller places it.
    return ViewDataBinding.<ActivitySearchChatAttachedMessageBinding>inflateInternal(inflater, R.layout.activity_search_chat_attached_message, null, false, component);
  }

  public static ActivitySearchChatAttachedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatAttachedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search_chat_attached_message, the
    // layout id passed here.
    return (ActivitySearchChatAttachedMessageBinding)bind(component, view, R.layout.activity_search_chat_attached_message);
  }
}
