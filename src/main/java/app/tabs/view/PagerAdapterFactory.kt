/*
 * Creates a TabController's TabPagerAdapter, bound to its activity's support fragment manager.
 */
package app.tabs.view

import app.tabs.view.pager.TabPagerAdapter

class PagerAdapterFactory(val activity: TabController) : Function0<TabPagerAdapter> {

    override fun invoke(): TabPagerAdapter {
        val fm = activity.activity.supportFragmentManager
        return TabPagerAdapter(fm)
    }
}
