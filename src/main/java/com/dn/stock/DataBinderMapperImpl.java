package com.dn.stock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import g.m.c;
import g.m.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module registers no layouts, so both of its lookup tables are empty.
 */
public class DataBinderMapperImpl extends c {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding b(d component, View view, int layoutId) {
    // With an empty table, get always returns 0. The tag check is skipped and null is returned for
    // every layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(d component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int d(String tag) {
    // A null tag returns 0. Because tagToLayoutId is empty, every other tag returns 0 as well.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = StockLayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<c> a() {
    // Capacity 14 matches the 14 mappers added below.
    ArrayList<c> result = new ArrayList<c>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.config.DataBinderMapperImpl());
    result.add(new com.base.core.DataBinderMapperImpl());
    result.add(new com.base.debug.DataBinderMapperImpl());
    result.add(new com.base.kv.DataBinderMapperImpl());
    result.add(new com.base.ui.DataBinderMapperImpl());
    result.add(new com.base.web.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.file.core.DataBinderMapperImpl());
    result.add(new com.mckj.confg.DataBinderMapperImpl());
    result.add(new com.calrinex.core.DataBinderMapperImpl());
    result.add(new com.calrinex.debug.DataBinderMapperImpl());
    result.add(new com.calrinex.ui.DataBinderMapperImpl());
    result.add(new com.calrinex.web.DataBinderMapperImpl());
    return result;
  }

  public static class StockLayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }
}
