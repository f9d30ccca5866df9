/*
 * Resolves a layout resource id and the root view's tag to the data-binding class for six layouts,
 * and hands out the mappers of the modules it depends on. The SparseIntArray turns a resource id
 * into a small local constant, and getDataBinder switches on that constant. The inner HashMap goes
 * the other way, from a tag string back to the resource id, for getLayoutId. Both tables are
 * filled in static initializers at class load, so they are complete before any method runs, and no
 * instance state is kept.
 */
package com.dn.sharingan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.FuncContainerBinding;
import app.databinding2.MainTabBinding;
import app.databinding2.LinkTestBinding;
import app.databinding2.DialogBinding;
import app.databinding2.SplashBinding;
import app.databinding2.FuncNameBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get gives 0 for an absent key, so 0 can only mean
   * a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYDEBUGMAIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYTOOLS = 3;

  private static final int LAYOUT_DEFAULTPRIVACYDIALOG = 4;

  private static final int LAYOUT_FRAGMENTSPLASH = 5;

  private static final int LAYOUT_RVLAYOUTFUNCITEM = 6;

  /**
   * Keyed by resource id and valued with the local constants above; its six entries match the six
   * cases in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dolphincamera.android.R.layout.activity_debug_main, LAYOUT_ACTIVITYDEBUGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dolphincamera.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dolphincamera.android.R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dolphincamera.android.R.layout.default_privacy_dialog, LAYOUT_DEFAULTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dolphincamera.android.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dolphincamera.android.R.layout.rv_layout_func_item, LAYOUT_RVLAYOUTFUNCITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not a key, so get returns 0, the block is
    // skipped and null is returned without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must come with a tag; a null tag throws a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEBUGMAIN: {
          // The tag must equal this exact string. Any other tag, even one that belongs to a
          // different layout in this table, throws an IllegalArgumentException that carries the
          // received tag.
          if ("layout/activity_debug_main_0".equals(tag)) {
            return new FuncContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new LinkTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTPRIVACYDIALOG: {
          if ("layout/default_privacy_dialog_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_RVLAYOUTFUNCITEM: {
          if ("layout/rv_layout_func_item_0".equals(tag)) {
            return new FuncNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_layout_func_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several views, so a
      // known layout with a tag still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules that this program holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // Each call builds new instances of all eight mappers and returns them in this fixed order.
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    result.add(new com.dn.pay.ali.DataBinderMapperImpl());
    result.add(new com.dn.picture.DataBinderMapperImpl());
    result.add(new com.dn.stock.DataBinderMapperImpl());
    result.add(new com.mc.gates.ad_api.DataBinderMapperImpl());
    result.add(new com.mc.gates.base.DataBinderMapperImpl());
    result.add(new com.calrinex.debug.DataBinderMapperImpl());
    result.add(new com.calrinex.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the table above. For example, "layout/fragment_splash_0" maps to the
     * fragment_splash resource id, which getLayoutId then returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_debug_main_0", com.dolphincamera.android.R.layout.activity_debug_main);
      sKeys.put("layout/activity_main_0", com.dolphincamera.android.R.layout.activity_main);
      sKeys.put("layout/activity_tools_0", com.dolphincamera.android.R.layout.activity_tools);
      sKeys.put("layout/default_privacy_dialog_0", com.dolphincamera.android.R.layout.default_privacy_dialog);
      sKeys.put("layout/fragment_splash_0", com.dolphincamera.android.R.layout.fragment_splash);
      sKeys.put("layout/rv_layout_func_item_0", com.dolphincamera.android.R.layout.rv_layout_func_item);
    }
  }
}
