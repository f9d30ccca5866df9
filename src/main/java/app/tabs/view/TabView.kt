/*
 * Contract a screen implements to give TabController its pager, tab strip, items and load and
 * selection callbacks.
 */
package app.tabs.view

import androidx.viewpager.widget.ViewPager
import app.component.holder.ComponentInfoImpl
import com.google.android.material.tabs.TabLayout

interface TabView {
    val viewPager: ViewPager
    val tabLayout: TabLayout

    fun updateTab(index: Int, item: ComponentInfoImpl)

    fun getTabItems(): List<ComponentInfoImpl>

    fun onTabsLoaded()
}
