/*
 * Forwards every ViewPager2 scroll, selection and scroll-state callback to the navigator of the
 * host WorksFragment's indicator, so the tab indicator follows swipes. Each call reads the binding
 * when the callback fires and does nothing while the navigator is null.
 */
package app.mine.vip.pager

import androidx.viewpager2.widget.ViewPager2
import app.databinding.WorksBaseBinding

/**
 * 滑动监听，转发给指示器
 */
class PageChangeForwarder(private val host: WorksFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        (host.mBinding as WorksBaseBinding).indicator.navigator?.apply {
            onPageScrolled(position,positionOffset,positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        (host.mBinding as WorksBaseBinding).indicator.navigator?.apply {
            onPageSelected(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        (host.mBinding as WorksBaseBinding).indicator.navigator?.apply {
            onPageScrollStateChanged(state)
        }
    }
}
