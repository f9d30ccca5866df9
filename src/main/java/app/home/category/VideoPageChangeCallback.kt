/*
 * Relays ViewPager2 scroll and selection events to the magic indicator; on selection it also
 * stores the chosen category in StockState and reports a video page event.
 */
package app.home.category

import androidx.viewpager2.widget.ViewPager2
import app.databinding.BannerVideoBaseBinding
import app.home.category.bind.VideoHomeViewModel
import app.stock.model.StockState
import app.stock.track.PageType
import app.stock.track.report.PageTracker
import com.dn.stock.http.resp.CategoryVo

class VideoPageChangeCallback(private val fragment: VideoFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        (fragment.mBinding as BannerVideoBaseBinding).magicIndicator.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        val list: List<CategoryVo>? = (fragment.viewModel as VideoHomeViewModel).categories.value
        // A null category list leaves category null; a non-null list shorter than position + 1
        // throws.
        StockState.category = list?.get(position)
        // Clears the label so none from the previous category carries over.
        StockState.categoryLabel = null
        (fragment.mBinding as BannerVideoBaseBinding).magicIndicator.onPageSelected(position)
        // Reports the category's labelName, or an empty string without one.
        PageTracker.trackFunctionPageEvent(
            PageType.VIDEO_PAGE,
            StockState.category?.labelName ?: "",
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        (fragment.mBinding as BannerVideoBaseBinding).magicIndicator.onPageScrollStateChanged(state)
    }
}
