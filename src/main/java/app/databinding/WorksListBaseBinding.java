/*
 * Base binding that exposes a RecyclerView of works and a SmartRefreshLayout as final fields,
 * assigned once in the constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WorksListBaseBinding extends ViewDataBinding {
  public final RecyclerView worksList;

  public final SmartRefreshLayout refreshLayout;

  public WorksListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView worksList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.worksList = worksList;
    this.refreshLayout = refreshLayout;
  }
}
