/*
 * Supplies ViewPager2 with WorksFragment2 pages: position 0 gets type 1 and every later position
 * gets type 2, for as many positions as the pageCount passed in.
 */
package app.mine.vip.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 作品分页适配器，第一页为图片(1)，其余为视频(2)
 */
class WorksPagerAdapter(
    fragment: WorksFragment,
    private val pageCount: Int
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return WorksFragment2.newInstance(
            when (position) {
                0 -> 1
                else -> 2
            }
        )
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
