package com.dn.pay.ali;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this package. It declares no layouts of its own. Binding requests are
 * served by the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray emptySparseIntArray;
  static  {
    emptySparseIntArray = new SparseIntArray(0);
  }

  public static class LayoutIds{
    public static  final HashMap<String,Integer> layoutIds;
    static {
      layoutIds=new HashMap<>(0);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below, so the list never grows.
    List<DataBinderMapper> cs =new ArrayList<>(14);
    cs.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    cs.add(new com.base.config.DataBinderMapperImpl());
    cs.add(new com.base.core.DataBinderMapperImpl());
    cs.add(new com.base.debug.DataBinderMapperImpl());
    cs.add(new com.base.kv.DataBinderMapperImpl());
    cs.add(new com.base.ui.DataBinderMapperImpl());
    cs.add(new com.base.web.DataBinderMapperImpl());
    cs.add(new com.chad.library.DataBinderMapperImpl());
    cs.add(new com.dn.stock.DataBinderMapperImpl());
    cs.add(new com.mckj.confg.DataBinderMapperImpl());
    cs.add(new com.calrinex.core.DataBinderMapperImpl());
    cs.add(new com.calrinex.debug.DataBinderMapperImpl());
    cs.add(new com.calrinex.ui.DataBinderMapperImpl());
    cs.add(new com.calrinex.web.DataBinderMapperImpl());
    return  cs;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,View view,int layoutId){

    int localizedLayoutId=emptySparseIntArray.get(layoutId);
    if (localizedLayoutId>0){
      Object tag=view.getTag();
      if (tag==null){
        throw  new RuntimeException("view must have a tag");

      }
    }
    return  null;
  }

  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View views[], int layoutId){
    // A null or empty array returns null before views[0] is read, since that read would throw.
    if (views==null || views.length==0){
      return  null;
    }
    int localizedLayoutId=emptySparseIntArray.get(layoutId);
    if (localizedLayoutId>0){
      Object tag=views[0].getTag();
      if (tag==null){
        throw  new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag==null){
      return  0;
    }
    // A missing key gives null, which is turned into 0 instead of being unboxed.
    Integer tmp =DataBinderMapperImpl.LayoutIds.layoutIds.get(tag);
    return  tmp==null? 0:tmp;
  }
}
