/*
 * Gives typed, non-null fields for the four views of the location-map layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its twin with DataBindingUtil's default component, and
 * both paths end in the base class, which builds the concrete binding for
 * R.layout.activity_location_map. The constructor only stores the views it is handed; which view
 * lands in which field is decided by the subclass that calls it.
 */
package com.lx.longxin2.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.lx.longxin2.base.R;

/**
 * Binding for R.layout.activity_location_map: the map, the nearby places and the title buttons.
 */
public abstract class ActivityLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount tells the base class
   * how many observable fields it must track; the subclass for this layout passes 0.
   */
  protected ActivityLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapview,
      RecyclerView recycerview,
      TextView titleLeft,
      TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapview = mapview;
    this.recycerview = recycerview;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationMapBinding>inflateInternal(inflater, R.layout.activity_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the new root view gets no layout parameters from a container and
    // is attached to nothing.
    return ViewDataBinding.<ActivityLocationMapBinding>inflateInternal(inflater, R.layout.activity_location_map, null, false, component);
  }

  public static ActivityLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_location_map, because the layout id
    // passed here picks which concrete binding is built.
    return (ActivityLocationMapBinding)bind(component, view, R.layout.activity_location_map);
  }
}
