/*
 * Creates one VideoTabFragment per page, each told its position through the "pos_id" argument; the
 * page count is fixed at construction.
 */
package app.home.category

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class VideoPagerAdapter(fragment: VideoFragment, private val pageCount: Int) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val keyword = VideoTabFragment()
        val bundle = Bundle()
        bundle.putInt("pos_id", position)
        keyword.arguments = bundle
        return keyword
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
