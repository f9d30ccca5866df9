/*
 * The base for a pool of listeners tied to skus. Subclasses report size, activity and their skus,
 * and this class keeps the listener list, guarded by locking on the list itself. Adding calls
 * onListenerAdded after the lock is released, and notifying walks listeners in insertion order.
 */
package app.config.listener

import ad.config.state.AdStateHolder
import java.util.LinkedList

abstract class ListenerList {
    @JvmField
    val listeners = LinkedList<Listener>()

    abstract val size: Int

    abstract val isActive: Boolean

    abstract fun loadSkuList(): List<AdStateHolder>

    /**
     * Recomputed through loadSkuList on each read, unless a subclass overrides it.
     */
    open val skuList: List<AdStateHolder>
        get() = loadSkuList()

    open val isEmpty: Boolean
        get() = size == 0

    fun removeListener(listener: Listener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    fun addListener(listener: Listener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
        onListenerAdded(listener)
    }

    fun notifyListeners(): Unit {
        synchronized(listeners) {
            val it = listeners.iterator()
            // isActive is checked again before each listener, so a list that goes inactive partway
            // through skips the rest. A listener that returns true is removed as a one-shot.
            while (it.hasNext() && isActive) {
                val r = it.next().onNotify(this)
                if (r) {
                    it.remove()
                }
            }
        }
    }

    abstract val currentSku: AdStateHolder?

    abstract fun containsSku(sku: AdStateHolder): Boolean

    abstract fun onSkuChanged(sku: AdStateHolder)

    /** A stocked ad handed to the pool, under the name the load worker uses. */
    fun offer(sku: AdStateHolder) = onSkuChanged(sku)

    abstract fun onListenerAdded(recently: Listener)
}
