/*
 * Tells the TabView which item is selected, using the tab's position; reselect and unselect do
 * nothing.
 */
package app.tabs.view

import com.google.android.material.tabs.TabLayout

/**
 * 切换监听
 */
class TabSelectionListener(private val controller: TabController) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        val index = tab.position

        // The position indexes the adapter's list, since the tabs were built from that adapter.
        controller.tabView.updateTab(
            index = index,
            item = controller.getAdapter().getTabItems()[index]
        )
    }
}
