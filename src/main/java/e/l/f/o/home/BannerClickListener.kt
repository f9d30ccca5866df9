package e.l.f.o.home

import android.view.View
import app.base.log.logI
import home.entity.HomeBannerEntity
import home.jump.GoodsJumper
import e.a.a.a.a.a
import e.a.a.a.a.k.c

internal class BannerClickListener(private val fragment: HomeFragment) : c {
    override fun a(adapter: a<*, *>, view: View, position: Int) {
        // Looks up the item by the banner's current page, not by the position passed to the click.
        logI<HomeFragment>("首页banner -> ${adapter.a_4[fragment.mBinding.banner.currentPager]}")
        (adapter.a_4[fragment.mBinding.banner.currentPager] as HomeBannerEntity).run {
            GoodsJumper.jump(fragment.requireContext(), goodsEntity)
        }
    }
}
