/*
 * Gives callers a typed handle on the quanwen layout, whose only exposed view is the TextView
 * tvQuanwen. Every inflate overload ends in inflateInternal with R.layout.quanwen, and bind wraps
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.lx.longxin2.main.R;

/**
 * Binding for the full text of a comment.
 */
public abstract class QuanwenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuanwen;

  /**
   * The subclass constructor supplies the TextView it found by mapping. The field is final, so it
   * stays tied to this layout instance.
   */
  protected QuanwenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQuanwen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuanwen = tvQuanwen;
  }

  @NonNull
  public static QuanwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuanwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuanwenBinding>inflateInternal(inflater, R.layout.quanwen, root, attachToRoot, component);
  }

  @NonNull
  public static QuanwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuanwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<QuanwenBinding>inflateInternal(inflater, R.layout.quanwen, null, false, component);
  }

  public static QuanwenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuanwenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.quanwen.
    return (QuanwenBinding)bind(component, view, R.layout.quanwen);
  }
}
