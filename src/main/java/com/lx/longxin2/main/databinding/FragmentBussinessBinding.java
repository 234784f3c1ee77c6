/*
 * Abstract binding for the fragment_bussiness layout. It exposes the user title text and the
 * WebView and keeps the MeViewModel in a @Bindable field that the subclass sets. Its static
 * inflate and bind factories fall back to DataBindingUtil's default component and pass the layout
 * id to the ViewDataBinding helpers.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.MeViewModel;

public abstract class FragmentBussinessBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MeViewModel mViewModel;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final WebView webView;

  protected FragmentBussinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserTitle, WebView webView) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserTitle = tvUserTitle;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model marks anything
   * dirty.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBussinessBinding>inflateInternal(inflater, R.layout.fragment_bussiness, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentBussinessBinding>inflateInternal(inflater, R.layout.fragment_bussiness, null, false, component);
  }

  public static FragmentBussinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBussinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the fragment_bussiness layout id and casts it to
    // this type.
    return (FragmentBussinessBinding)bind(component, view, R.layout.fragment_bussiness);
  }
}
