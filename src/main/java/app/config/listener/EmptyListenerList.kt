/*
 * A shared ListenerList that is always empty: it has no skus, no current sku, and ignores sku
 * changes. Listeners passed to addListener are still stored in the inherited list, but they are
 * never notified because isActive is false.
 */
package app.config.listener

import ad.config.state.AdStateHolder

/**
 * 空列表
 *
 */
object EmptyListenerList : ListenerList() {
    override val size: Int
        get() = 0

    override val isActive: Boolean
        get() = false

    override val currentSku: AdStateHolder?
        get() = null

    override fun loadSkuList(): List<AdStateHolder> {
        return emptyList()
    }
    override fun onListenerAdded(recently: Listener) {}

    override fun onSkuChanged(sku: AdStateHolder) {}

    override fun containsSku(sku: AdStateHolder): Boolean{
        return false
    }
}
