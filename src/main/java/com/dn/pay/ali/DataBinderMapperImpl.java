/*
 * Supplies a data-binding mapper that binds no layouts itself and names one dependency mapper for
 * data binding to consult. Layout ids map to binder ids through a sparse array and tags map to
 * layout ids through a map, and both are created empty, so as built each lookup falls through to 0
 * or null.
 */
package com.dn.pay.ali;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so with no entries every layout id
   * reads as 0.
   */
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
    // The mappers of the modules that this program holds.
    List<DataBinderMapper> cs =new ArrayList<>(1);
    cs.add(new com.calrinex.ui.DataBinderMapperImpl());
    return  cs;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,View view,int layoutId){

    // Only a positive mapped id triggers the tag check; otherwise the method goes straight to
    // returning null.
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
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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
  public String convertBrIdToString(int localId) {
    // Binding id 0 is data binding's catch-all id, named "_all"; any other id has no name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the value that means no layout.
    if (tag==null){
      return  0;
    }
    Integer tmp =DataBinderMapperImpl.LayoutIds.layoutIds.get(tag);
    return  tmp==null? 0:tmp;
  }
}
