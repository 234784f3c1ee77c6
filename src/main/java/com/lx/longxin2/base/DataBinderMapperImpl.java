/*
 * Resolves a view's binding class from its layout id and its root tag, the tag written into each
 * binding layout's root view. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString turns the BR ids back into variable names. Layouts this module doesn't know
 * are left to the mapper returned by collectDependencies.
 */
package com.lx.longxin2.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.databinding.ActivityLocationMapBindingImpl;
import com.lx.longxin2.base.databinding.ActivityNavigationBindingImpl;
import com.lx.longxin2.base.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the base module's binding layouts: layout_toolbar, activity_location_map and activity_navigation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the BR values 0 and 4, so a lookup of any other id returns null.
   */
  private static final SparseArray<String> BR_KEYS = new SparseArray<String>(2);

  static {
    BR_KEYS.put(BR._all, "_all");
    BR_KEYS.put(BR.toolbarViewModel, "toolbarViewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.activity_location_map && "layout/activity_location_map_0".equals(tag)) {
      return new ActivityLocationMapBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_navigation && "layout/activity_navigation_0".equals(tag)) {
      return new ActivityNavigationBindingImpl(component, view);
    }
    // Any other layout id, and a location map or navigation view whose tag didn't match above,
    // returns null. Only layout_toolbar treats a wrong tag as an error and throws.
    if (layoutId != R.layout.layout_toolbar) {
      return null;
    }
    if ("layout/layout_toolbar_0".equals(tag)) {
      return new LayoutToolbarBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views with several roots are not mapped by this module, so the result is null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tag to layout id, 0 for any other tag: "layout/layout_toolbar_0" gives
    // R.layout.layout_toolbar.
    return "layout/layout_toolbar_0".equals(tag) ? R.layout.layout_toolbar
        : "layout/activity_location_map_0".equals(tag) ? R.layout.activity_location_map
        : "layout/activity_navigation_0".equals(tag) ? R.layout.activity_navigation : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_KEYS.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's baseAdapters mapper is the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
