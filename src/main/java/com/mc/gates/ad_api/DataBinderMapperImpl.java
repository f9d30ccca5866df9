/*
 * Maps two ad layouts, whose resource ids come from AdLayoutIds, to their binding classes.
 * getDataBinder converts a resource id into a local constant through the SparseIntArray, then
 * checks the root view's tag before building the binding. getLayoutId uses the tag map to go from
 * a tag string back to the resource id. Both tables are filled by static initializers at class
 * load, and no instance state is kept.
 */
package com.mc.gates.ad_api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gates.ad.api.AdLayoutIds;

import app.gates.ad.api.databinding.AdDefaultNativeBinding;
import app.gates.ad.api.databinding.AdDefaultNativeModelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts at 1 so that the 0 that SparseIntArray returns for unknown ids never matches a layout
   * here.
   */
  private static final int LAYOUT_ADDEFAULTNATIVE = 1;

  private static final int LAYOUT_ADDEFAULTNATIVEMODEL = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdLayoutIds.ad_default_native, LAYOUT_ADDEFAULTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdLayoutIds.ad_default_native_model, LAYOUT_ADDEFAULTNATIVEMODEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here, and the method then returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDEFAULTNATIVE: {
          // For example, a view for ad_default_native tagged "layout/ad_default_native_model_0"
          // fails this check and throws, even though that tag is valid for the other layout.
          if ("layout/ad_default_native_0".equals(tag)) {
            return new AdDefaultNativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_default_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEFAULTNATIVEMODEL: {
          if ("layout/ad_default_native_model_0".equals(tag)) {
            return new AdDefaultNativeModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_default_native_model is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked. No case builds a binding from several views, so the
      // result is either null or an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AdLayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules that this program holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the com.mc.gates.base mapper, built anew on each call.
    result.add(new com.mc.gates.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  public static class AdLayoutTagMap {
    /**
     * Its keys must stay identical to the tag strings checked in getDataBinder; otherwise a tag
     * would resolve here but be rejected there.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/ad_default_native_0", AdLayoutIds.ad_default_native);
      tagToLayoutId.put("layout/ad_default_native_model_0", AdLayoutIds.ad_default_native_model);
    }
  }
}
