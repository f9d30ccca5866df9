/*
 * Fills a ViewPager and TabLayout from the TabView's component items. loadTabs() loads each item's
 * fragment into its cache and drops the items that failed. It attaches the lazily created adapter
 * and listener once and hands the remaining list to the adapter. It then gives each tab a custom
 * view built by the factory that TabsHolder provides. selectTabByType() later picks a tab by its
 * position in the adapter's list.
 */
package app.tabs.view

import android.view.View
import app.callback2.TriTransform
import app.base.BaseActivity
import app.launcher.FragmentLoader
import app.component.holder.ComponentInfoImpl
import app.tabs.view.pager.TabPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 *
 *  ViewPager & TabLayout
 *
 */
class TabController(
    // 上下文
    val activity: BaseActivity,
    // ViewPager && TabLayout
    val tabView: TabView,
    nullable: Boolean = false,
    initSelectIndex: Int = 0
) {
    private val adapter: Lazy<TabPagerAdapter> = lazy(PagerAdapterFactory(this))

    fun getAdapter(): TabPagerAdapter {
        return adapter.value
    }

    /**
     * 切换监听
     */
    val listener: TabSelectionListener = TabSelectionListener(this)

    /**
     * 加载页签数据
     */
    fun loadTabs() {
        val tabItems = tabView.getTabItems()
        if (tabItems.isEmpty()) {
            return
        }

        tabItems.forEach { item: ComponentInfoImpl ->
            val componentsData = item.componentsData
            val scheme = componentsData.scheme

            // A loader failure is printed and leaves the cache null, so that item is removed below
            // instead of aborting the whole load.
            item.cache = try {
                val fileLoader = FragmentLoader(scheme)
                fileLoader.load()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        val tabList = tabItems.toMutableList()
        tabList.removeAll { tab: ComponentInfoImpl ->
            tab.cache == null
        }

        // Runs only on the first load, so later reloads do not add a second selection listener.
        if (tabView.viewPager.adapter == null) {
            tabView.viewPager.adapter = getAdapter()
            tabView.tabLayout.setupWithViewPager(tabView.viewPager)
            tabView.tabLayout.addOnTabSelectedListener(listener)
        }

        getAdapter().update(
            tabList = tabList
        )

        val count = tabView.tabLayout.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                val tab: TabLayout.Tab = tabView.tabLayout.getTabAt(i) ?: continue

                // Index i matches the adapter's order because setupWithViewPager builds the tabs
                // from the adapter's pages.
                val item: ComponentInfoImpl = getAdapter().getTabItems()[i]

                val factory = TabsHolder.instance.value.tabsFactory.value as TriTransform<BaseActivity, TabLayout.Tab, ComponentInfoImpl, View>

                val v: View = factory.apply(activity, tab, item)

                tab.text = item.getTabName()

                tab.customView = v
            }
        }

        tabView.onTabsLoaded()
    }

    /**
     * 按类型选中页签
     */
    fun selectTabByType(type: Int) {
        val tabLayout = tabView.tabLayout
        val adapterItems = getAdapter().getTabItems()
        // indexOfFirst returns -1 when no item has the type, and then no tab is selected.
        val selectIndex = adapterItems.indexOfFirst { it.getType() == type }
        val tab = if (selectIndex < 0) null else tabLayout.getTabAt(selectIndex)
        tab?.select()
    }
}
