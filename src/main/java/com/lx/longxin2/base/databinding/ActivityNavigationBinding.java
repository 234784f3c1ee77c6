/*
 * Exposes the five views of the navigation screen, namely the map, the point marker, the place
 * name, the address and the navigate icon, as typed non-null fields. The static factories either
 * inflate R.layout.activity_navigation or wrap a view already inflated from it, and the variants
 * without a component fill in DataBindingUtil's default component before reaching the base class.
 * The base class picks the concrete subclass from the layout id, and that subclass decides which
 * inflated view goes into which field.
 */
package com.lx.longxin2.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.lx.longxin2.base.R;

/**
 * Binding for R.layout.activity_navigation: the map with the place, its name and address, and the navigate button.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Every field is final and set only here, so the view references stay fixed for the life of the
   * binding; 0 or more local fields are reported to the base through _localFieldCount.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavigation,
      ImageView ivPoint,
      MapView mapview,
      TextView tvAddress,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigation = ivNavigation;
    this.ivPoint = ivPoint;
    this.mapview = mapview;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once; false keeps it detached, and root still
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view built from activity_navigation, since that layout id decides which
    // concrete binding is created and cast here.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
