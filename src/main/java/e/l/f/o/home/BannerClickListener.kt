/*
 * Opens the goods for the banner page that is showing when a banner item is clicked.
 */
package e.l.f.o.home

import android.view.View
import app.base.log.logI
import home.entity.HomeBannerEntity
import home.jump.GoodsJumper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class BannerClickListener(private val fragment: HomeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        logI<HomeFragment>("首页banner -> ${adapter.data[fragment.mBinding.banner.currentPager]}")
        (adapter.data[fragment.mBinding.banner.currentPager] as HomeBannerEntity).run {
            GoodsJumper.jump(fragment.requireContext(), goodsEntity)
        }
    }
}
