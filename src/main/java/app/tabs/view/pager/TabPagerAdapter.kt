/*
 * Serves the fragments already loaded into each item's cache, in the order of the list last passed
 * to update(). Each update() call replaces the whole list and refreshes the pager.
 */
package app.tabs.view.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.component.holder.ComponentInfoImpl

/**
 * Tab切换器 适配器
 *
 * 实现 [update] 批量更新
 */
class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val tabItems: MutableList<ComponentInfoImpl> = mutableListOf()

    // 页签总数
    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getItem(position: Int): Fragment {
        return tabItems[position].cache as Fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // so a replaced list never shows stale fragments.
        return POSITION_NONE
    }

    fun getTabItems(): List<ComponentInfoImpl> {
        return tabItems
    }

    override fun saveState(): Parcelable? {
        // Returning null here, together with the empty restoreState, keeps no page state across
        // recreation.
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    /**
     * 批量更新页签
     */
    fun update(tabList: List<ComponentInfoImpl>?) {
        tabItems.clear()
        if (!tabList.isNullOrEmpty()) {
            tabItems.addAll(tabList)
        }
        notifyDataSetChanged()
    }
}
