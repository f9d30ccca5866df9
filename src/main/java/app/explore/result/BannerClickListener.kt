/*
 * Handles taps on the explore banner by logging the banner item and opening its goods entry
 * through GoodsJumper.
 */
package app.explore.result

import android.view.View
import app.databinding.MainExploreBinding
import app.log2.LogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import home.entity.HomeBannerEntity
import home.jump.GoodsJumper

internal class BannerClickListener(private val fragment: ExploreFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is taken from the banner's current page rather than the position argument, and
        // the cast expects mBinding to be a MainExploreBinding.
        LogManager.logInfo("探索banner -> ${adapter.data[(fragment.mBinding as MainExploreBinding).banner.currentPager]}")
        val data = adapter.data[(fragment.mBinding as MainExploreBinding).banner.currentPager] as HomeBannerEntity
        GoodsJumper.jump(fragment.requireContext(), data.goodsEntity)
    }
}
