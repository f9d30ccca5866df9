package app.explore.result

import android.view.View
import app.databinding.MainExploreBinding
import app.log2.logi
import e.a.a.a.a.a
import e.a.a.a.a.k.c
import home.entity.HomeBannerEntity
import home.jump.GoodsJumper

internal class BannerClickListener(private val fragment: ExploreTabFragment) : c {
    override fun a(adapter: a<Any, *>, view: View, position: Int) {
        logi("探索banner -> ${adapter.a_4[(fragment.mBinding as MainExploreBinding).banner.currentPager]}")
        // The entity comes from the banner's current page, not the clicked position, so the
        // visible page decides where the jump goes.
        val data = adapter.a_4[(fragment.mBinding as MainExploreBinding).banner.currentPager] as HomeBannerEntity
        GoodsJumper.jump(fragment.requireContext(), data.goodsEntity)
    }
}
