package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

/**
 * @Description RecyclerView item类型
 *
 * @property layoutId 布局文件id
 * @property context [Context]
 */
abstract class BaseItemAdapter<T> {

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * NONE skips locking, so these lists must be used from one thread only.
     */
    protected val headerViews by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<View>() }

    protected val footerViews by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<View>() }

    open fun onItemClick(helper: BaseViewHolder, view: View) {}

    /**
     * Returning false leaves the long click unconsumed.
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View) = false

    open fun onItemChildClick(helper: BaseViewHolder, view: View) {}

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View) = false

    open fun onViewAttached(viewHolder: BaseViewHolder) {

    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Override this method to update the view with the given payloads.
     *
     * @param helper    A [BaseViewHolder] instance .
     * @param payloads  payload info.
     */
    open fun convertPayloads(helper: BaseViewHolder, payloads: List<Any>) {}

    /**
     * Inflates layoutId against parent, so layoutId must be valid by then.
     */
    open fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(layoutId))
    }

    abstract fun getItemType(): Int
}
