/*
 * Exposes six views of R.layout.card_xxw_activity, plus an XXWVM slot for layout expressions. The
 * views are two ConstraintLayouts, a back image, a plain View and two text views. The view fields
 * are final and set by the constructor, while mViewModel is changed only through the abstract
 * setViewModel and read back with getViewModel. Instances come from the inflate overloads or from
 * bind on a view already inflated from that layout. All of them go through ViewDataBinding with
 * the same layout id, using the default component when none is passed.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.XXWVM;

public abstract class CardXxwActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clXxw;

  @NonNull
  public final ConstraintLayout clXxwTop;

  @NonNull
  public final ImageView xxwBack;

  @NonNull
  public final View xxwLine;

  @NonNull
  public final TextView xxwTvClass;

  @NonNull
  public final TextView xxwTvIntro;

  @Bindable
  protected XXWVM mViewModel;

  /**
   * View references arrive from the subclass once the layout is mapped and are fixed from then on.
   */
  protected CardXxwActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clXxw, ConstraintLayout clXxwTop, ImageView xxwBack, View xxwLine,
      TextView xxwTvClass, TextView xxwTvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clXxw = clXxw;
    this.clXxwTop = clXxwTop;
    this.xxwBack = xxwBack;
    this.xxwLine = xxwLine;
    this.xxwTvClass = xxwTvClass;
    this.xxwTvIntro = xxwTvIntro;
  }

  /**
   * Declared abstract, so storing the model and any refresh of views are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable XXWVM viewModel);

  @Nullable
  public XXWVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardXxwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a parent view group; the four-argument form it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardXxwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardXxwActivityBinding>inflateInternal(inflater, R.layout.card_xxw_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardXxwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardXxwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and nothing attached.
    return ViewDataBinding.<CardXxwActivityBinding>inflateInternal(inflater, R.layout.card_xxw_activity, null, false, component);
  }

  public static CardXxwActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardXxwActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.card_xxw_activity.
    return (CardXxwActivityBinding)bind(component, view, R.layout.card_xxw_activity);
  }
}
