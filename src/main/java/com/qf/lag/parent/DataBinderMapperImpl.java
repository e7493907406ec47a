/*
 * getDataBinder maps a layout resource id to a small case number, checks the root view's tag and
 * creates the matching binding class; a layout id not in the table gives null. getLayoutId maps a
 * tag back to its layout id through LayoutIdMap, convertBrIdToString names binding ids through
 * BrIdMap, and collectDependencies lists the two mappers this one relies on. The three tables are
 * filled once in static blocks and must name the same three layouts.
 */
package com.qf.lag.parent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qf.lag.parent.databinding.ItemChartTodayBindingImpl;
import com.qf.lag.parent.databinding.ItemSwitchAccountBindingImpl;
import com.qf.lag.parent.databinding.ItemWhitelistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the app's three data-binding rows. A root must carry the tag "layout/<name>_0" of its
 * layout; any other tag is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCHARTTODAY = 1;

  private static final int LAYOUT_ITEMSWITCHACCOUNT = 2;

  private static final int LAYOUT_ITEMWHITELIST = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the case numbers start at 1: 0
   * means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_today, LAYOUT_ITEMCHARTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_account, LAYOUT_ITEMSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whitelist, LAYOUT_ITEMWHITELIST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For R.layout.item_whitelist the lookup gives 3 and the switch reaches LAYOUT_ITEMWHITELIST;
    // any unlisted layout id gives 0 and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout an untagged root is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ITEMCHARTTODAY: {
          // equals is called on the literal, so a tag that is not this exact String fails the
          // match and ends in the IllegalArgumentException.
          if ("layout/item_chart_today_0".equals(tag)) {
            return new ItemChartTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_today is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSWITCHACCOUNT: {
          if ("layout/item_switch_account_0".equals(tag)) {
            return new ItemSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_account is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWHITELIST: {
          if ("layout/item_whitelist_0".equals(tag)) {
            return new ItemWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whitelist is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts has a merge root, so no layout binds several root views.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null.
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The base-adapter mapper and the common-module mapper are returned as new instances on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qf.guard.common.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(3);
    static {
      layoutIdsByName.put("layout/item_chart_today_0", R.layout.item_chart_today);
      layoutIdsByName.put("layout/item_switch_account_0", R.layout.item_switch_account);
      layoutIdsByName.put("layout/item_whitelist_0", R.layout.item_whitelist);
    }
  }
}
