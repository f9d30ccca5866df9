package app.strings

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
        val instance: Lazy<TabManager> = lazy(TabManagerFactory)
    }

    /**
     * Created only on first access; LinkedHashMap keeps insertion order.
     */
    private val tabMap: Lazy<LinkedHashMap<Any?, Any?>> = lazy(TabMapFactory)
}
