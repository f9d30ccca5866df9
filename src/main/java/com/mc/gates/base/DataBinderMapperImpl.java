package com.mc.gates.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import g.m.c;
import g.m.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends c {
  /**
   * Empty, so get() returns 0 for every layoutId and the localizedLayoutId > 0 branches below
   * never run.
   */
  public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

  @Override
  public List<c> a() {
    // Delegate mappers are kept in this order.
    ArrayList<c> mappers = new ArrayList<c>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.calrinex.core.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding b(d bindingComponent, View view,
      int layoutId) {
    // A missing key reads as 0 and falls through to null.
    int localizedLayoutId = emptyIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        default:
          return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(d bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyIntArray.get(layoutId);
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
    // Null and unknown tags both map to 0, since sKeys is empty.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
