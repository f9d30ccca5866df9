/*
 * Wraps a BaseQuickAdapter so a RecyclerView scrolls through its items endlessly, mapping every
 * position back onto the wrapped adapter for view type, binding and holder creation.
 */
package app.ui.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class LoopingAdapter<T, VH : BaseDataBindingHolder<*>>(val originalAdapter: BaseQuickAdapter<T, VH>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 无限循环列表: 位置对原适配器数量取模; 原适配器为空时不显示
    override fun getItemCount(): Int = if (originalAdapter.itemCount == 0) 0 else Int.MAX_VALUE
    /**
     * RecyclerView asks only for positions below getItemCount, so the modulo never sees a zero
     * count; with 3 items, position 7 maps to item 1.
     */
    override fun getItemViewType(position: Int) = originalAdapter.getItemViewType(position % originalAdapter.itemCount)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VH
        originalAdapter.onBindViewHolder(vh, position % originalAdapter.itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return originalAdapter.onCreateViewHolder(parent, viewType)
    }
}
