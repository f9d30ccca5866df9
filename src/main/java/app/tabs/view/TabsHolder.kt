/*
 * Holds, behind two lazy values, the single TabsHolder and the TabCustomViewFactory object, which
 * TabController casts to a TriTransform to build tab views.
 */
package app.tabs.view

/**
 * 页签自定义视图工厂的持有者
 */
class TabsHolder {
    object TabsHolderFactory : Function0<TabsHolder> {
        override fun invoke(): TabsHolder {
            return TabsHolder()
        }
    }

    object TabSettingsFactory : Function0<Any?> {
        override fun invoke(): Any? {
            return TabCustomViewFactory
        }
    }

    companion object {
        val instance: Lazy<TabsHolder> = lazy(TabsHolderFactory)
    }

    val tabsFactory: Lazy<Any?> = lazy(TabSettingsFactory)
}
