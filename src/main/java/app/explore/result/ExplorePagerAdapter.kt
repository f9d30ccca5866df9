/*
 * Supplies a fixed number of ViewPager2 pages, each a new ExploreItemFragment whose "pos_id"
 * argument is its position, which that fragment needs before it loads.
 */
package app.explore.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExplorePagerAdapter(fragment: ExploreFragment, private val pageCount: Int) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return pageCount
    }

    override fun createFragment(pos: Int): Fragment {
        return ExploreItemFragment().apply {
            val bundle = Bundle()
            bundle.putInt("pos_id", pos)
            arguments = bundle
        }
    }
}
