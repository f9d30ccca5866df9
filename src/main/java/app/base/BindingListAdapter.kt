/*
 * Item binder whose view holders wrap a data binding created from the item view. Binding an item
 * delegates to the holder's bind and then flushes pending bindings at once.
 */
package app.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用集合类型适配器
 */
abstract class BindingListAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {
    /**
     * 常规实现方式用于解析数据类型绑定
     * @param holder BindingViewHolder<T, ViewDataBinding>
     * @param item T
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Precondition: the holder created for this binder must be a BindingViewHolder, or this
        // cast throws ClassCastException.
        val castHolder = holder as BindingViewHolder<T, ViewDataBinding>
        castHolder.bind(item)
        // Applies the new values immediately, so a recycled row does not show the previous item's
        // data until the next frame.
        castHolder.binding.executePendingBindings()
    }

    /**
     * 这个设置是与适配器有关联的
     */
  abstract  class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding: DB

        /**
         * 这里执行渲染生成[ViewDataBinding]过程
         */
        init {
            val dataBinding = DataBindingUtil.bind<DB>(itemView)
            // DataBindingUtil.bind returns null when itemView is not the root of a data-binding
            // layout, so this throws NullPointerException.
            binding = dataBinding!!
        }

        abstract fun bind(item: T)
    }
}
