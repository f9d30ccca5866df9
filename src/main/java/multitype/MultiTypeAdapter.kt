/*
 * Shows a list of mixed items by mapping each item's class to a registered type, whose delegate
 * creates and binds its views. The view type is the type's pool index plus its linker's offset,
 * and the same number is read back as the pool index when creating holders or resolving a holder's
 * delegate. Lifecycle callbacks only resolve the delegate.
 */
package multitype

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.Linker
import com.drakeet.multitype.Type
import kotlin.reflect.KClass

/**
 * 多类型数据适配器
 * 使用 RecyclerView.Adapter 管理数据和视图
 *
 * @property items 数据列表
 * @property pool 类型池，用于管理数据类型
 */
open class MultiTypeAdapter(var items: List<Any> = emptyList(), initialCapacity: Int = 0, var pool: TypePool = ArrayTypePool(initialCapacity)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 获取视图持有者对应的委托
     */
    @Suppress("UNCHECKED_CAST")
    fun getDelegate(holder: RecyclerView.ViewHolder): ItemViewDelegate<Any, RecyclerView.ViewHolder> {
        // The holder's view type, as returned by getItemViewType, is used directly as the pool
        // index.
        return pool.getType<Any>(holder.itemViewType).delegate as ItemViewDelegate<Any, RecyclerView.ViewHolder>
    }

    /** Registers [delegate] for the items of [clazz], with one view type. */
    fun <T : Any> register(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) {
        // The linker always returns 0, so every item of this class gets the view type equal to its
        // registration index. If a class is registered twice, lookup finds the first registration.
        pool.register(Type(clazz.java, delegate, object : Linker<T> {
            override fun index(position: Int, item: T) = 0
        }))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Every position yields -1, which RecyclerView treats as having no stable id.
        return items[position].let {
            val itemViewType = getItemViewType(position)
            val delegate = pool.getType<Any>(itemViewType).delegate!!
            -1L
        }
    }

    override fun getItemViewType(position: Int): Int {
        items[position].let {
            val typeIndex = pool.indexOf(it.javaClass)
            // An item whose class matches no registered type, directly or as a subtype, throws
            // here.
            if (typeIndex == -1) throw UnregisteredTypeException(it.javaClass)
            // For example, a String registered at index 2 whose linker returns 0 gets view type 2.
            return pool.getType<Any>(typeIndex).linker.index(position, it) + typeIndex
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        items[position].let {
            // The delegate is chosen from the holder's view type, not from the item's class.
            getDelegate(holder).onBindViewHolder(holder, it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return pool.getType<Any>(viewType).delegate.onCreateViewHolder(parent.context, parent)
    }

    /**
     * Returning false tells RecyclerView not to recycle the view.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        getDelegate(holder)
        return false
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        getDelegate(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getDelegate(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getDelegate(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Forwards to the payload overload with an empty list.
        onBindViewHolder(holder, position, emptyList())
    }
}
