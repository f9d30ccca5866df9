package app.strings

import app.component.holder.ComponentInfoImpl
import app.log2.LogManager

class TabManager {

    var defaultTab: DefaultTab? = null

    object TabManagerFactory : Function0<TabManager> {
        override fun invoke(): TabManager {
            return TabManager()
        }

    }

    object TabMapFactory : Function0<LinkedHashMap<Any?, Any?>> {
        override fun invoke(): LinkedHashMap<Any?, Any?> {
            return LinkedHashMap()
        }

    }

    companion object {
        /**
         * Logger shared by all instances under the tag "TabManager".
         */
        val LOG: LogManager.TaggedLogger = LogManager.getTaggedLogger("TabManager")

        /**
         * Single shared manager, created on first access.
         */
        val instance: TabManager by lazy(TabManagerFactory)
    }

    /**
     * Created only on first access; LinkedHashMap keeps insertion order.
     */
    val tabMap: LinkedHashMap<Any?, Any?> by lazy(TabMapFactory)

    /**
     * The default tab list's entries, in its order, that a registered holder provides; a type
     * that nothing registered (the welfare tab while the config leaves it off) is left out.
     */
    fun getDefaultTabList(): List<ComponentInfoImpl> =
        defaultTab?.data.orEmpty().mapNotNull { tabMap[it.type] as? ComponentInfoImpl }
}
