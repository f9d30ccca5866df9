/*
 * Declares the RecyclerView and SmartRefreshLayout of a layout as final fields of a
 * ViewDataBinding. A subclass supplies both views to the constructor, which stores them after the
 * base binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBindingBase extends ViewDataBinding {
    /**
     * type {@link RecyclerView}
     */
    public final RecyclerView recyclerView;
    /**
     * type {@link SmartRefreshLayout}
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Instantiates the binding.
     */
    public ListBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout
    ) {
        // A localFieldCount of 0 gives the base binding no observable fields to watch.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
