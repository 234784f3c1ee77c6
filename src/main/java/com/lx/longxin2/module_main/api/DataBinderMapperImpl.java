/*
 * Data-binding mapper for a module that has no layouts of its own. Both layout lookups are empty,
 * so it binds nothing itself and can map only three BR ids to names. The binding runtime uses
 * collectDependencies to reach the base-adapters mapper and the base module's mapper, and leaves
 * to them any layouts this one does not know.
 */
package com.lx.longxin2.module_main.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static class InnerBrLookup {
    /**
     * Capacity 4 is only an initial size; three entries are stored, and any other id gives null
     * from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer>sKeys = new HashMap<String, Integer>(0);
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The lookup table is empty, so get returns 0 and this check never throws; the method always
    // returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVar = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVar == null ? 0 : tmpVar;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVar = InnerBrLookup.sKeys.get(id);
    return tmpVar;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lx.longxin2.base.DataBinderMapperImpl());
    return result;
  }
}
