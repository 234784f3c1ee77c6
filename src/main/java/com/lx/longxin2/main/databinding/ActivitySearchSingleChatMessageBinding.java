/*
 * Abstract binding type for the single-chat message search screen. It exposes eight of the
 * layout's views as final public fields, which subclasses fill through the protected constructor.
 * Its static factories either inflate the activity_search__single_chat_message layout or attach to
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component, and every path ends in ViewDataBinding.inflateInternal or the base bind
 * method with that layout id.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class ActivitySearchSingleChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llview2;

  @NonNull
  public final TextView tvSearchFile;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView tvSearchPicVideo;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will register.
   * Subclasses pass each view already cast from the mapped binding array, in this parameter order.
   */
  protected ActivitySearchSingleChatMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, ImageView ivBack, ImageView ivClear,
      LinearLayout llSearch, LinearLayout llview2, TextView tvSearchFile, TextView tvSearchLocation,
      TextView tvSearchPicVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.llview2 = llview2;
    this.tvSearchFile = tvSearchFile;
    this.tvSearchLocation = tvSearchLocation;
    this.tvSearchPicVideo = tvSearchPicVideo;
  }

  @NonNull
  public static ActivitySearchSingleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated tree to root;
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSingleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSingleChatMessageBinding>inflateInternal(inflater, R.layout.activity_search__single_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSingleChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSingleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySearchSingleChatMessageBinding>inflateInternal(inflater, R.layout.activity_search__single_chat_message, null, false, component);
  }

  public static ActivitySearchSingleChatMessageBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, such as an activity's content view,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSingleChatMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can build the matching concrete binding for this view
    // tree.
    return (ActivitySearchSingleChatMessageBinding)bind(component, view, R.layout.activity_search__single_chat_message);
  }
}
