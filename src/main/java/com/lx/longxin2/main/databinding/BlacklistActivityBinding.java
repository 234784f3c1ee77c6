/*
 * Exposes the three views of R.layout.blacklist_activity and a BlacklistVM slot that layout
 * expressions can read. The view fields are final and filled by the constructor. mViewModel is
 * written only through the abstract setViewModel, which the concrete subclass implements, and
 * getViewModel simply returns it. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them use the same layout id.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.BlacklistVM;

public abstract class BlacklistActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingClAccountNumberBack;

  @NonNull
  public final ImageView settingTvAccountNumberBack;

  @NonNull
  public final RecyclerView srvBlacklist;

  @Bindable
  protected BlacklistVM mViewModel;

  protected BlacklistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout settingClAccountNumberBack, ImageView settingTvAccountNumberBack,
      RecyclerView srvBlacklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingClAccountNumberBack = settingClAccountNumberBack;
    this.settingTvAccountNumberBack = settingTvAccountNumberBack;
    this.srvBlacklist = srvBlacklist;
  }

  /**
   * Declared abstract, so storing the model and refreshing the views that read it are left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable BlacklistVM viewModel);

  @Nullable
  public BlacklistVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BlacklistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlacklistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null here; with attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<BlacklistActivityBinding>inflateInternal(inflater, R.layout.blacklist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BlacklistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlacklistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout is inflated standalone.
    return ViewDataBinding.<BlacklistActivityBinding>inflateInternal(inflater, R.layout.blacklist_activity, null, false, component);
  }

  public static BlacklistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlacklistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.blacklist_activity.
    return (BlacklistActivityBinding)bind(component, view, R.layout.blacklist_activity);
  }
}
