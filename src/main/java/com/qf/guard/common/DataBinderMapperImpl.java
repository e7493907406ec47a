/*
 * A data binding mapper for a module with no binding layouts of its own. tagRequiredIds and
 * layoutIdsByName are empty, so getDataBinder only checks the tag rule and returns null, and
 * getLayoutId returns 0 for every tag. The BR id table holds only id 0. collectDependencies lists
 * three library mappers so the data binding framework can consult them for their layouts.
 */
package com.qf.guard.common;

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
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty table this check never
    // throws.
    if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {throw new RuntimeException("view must have a tag");}
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {return null;}
    if(tagRequiredIds.get(layoutId) > 0 && view[0].getTag() == null) {throw new RuntimeException("view must have a tag");}
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown name maps to 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for absent keys, so any id other than 0 returns null.
    String s = BrIdMap.brIdNames.get(localId);
    return s;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welsalix.fly.viewbinding.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
        brIdNames.put(0, "_all");
      }
  }

  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName;
    static {
      layoutIdsByName = new HashMap<>(0);
      }
  }
}
