/*
 * Handles child events and clicks from the home list items, which reach it through the multi-item
 * adapter. Each branch, chosen by type, opens goods or an explore page and then reports a home
 * page event. Branches that return early skip the report.
 */
package e.l.f.o.home

import android.view.View
import app.common.TimedCache
import app.base.log.logI
import app.vision.picture.R
import app.db.entity.SubjectEntity
import app.stock.model.ExploreTheme
import app.stock.model.StockState
import app.stock.track.PageType
import app.stock.track.report.PageTracker
import home.entity.HomeTwoEntity
import home.jump.GoodsJumper
import home.appbar.OnItemChildListener
import com.dn.stock.http.resp.GoodsVo
import app.Router

internal class HomeItemListener(private val fragment: HomeFragment) : OnItemChildListener {
    override fun onChildEvent(type: Int, view: View, position: Int, data: Any?) {
        when (type) {
            1 -> {
                // If the data is not a HomeTwoEntity, the event ends with no jump and no report.
                data as? HomeTwoEntity ?: return
                view.run {
                    when (id) {
                        R.id.iv_first, R.id.iv_second -> GoodsJumper.jump(fragment.requireContext(), null)
                    }
                }

                // Reported for any view in this item type, not just the two images.
                PageTracker.trackPage(PageType.HOME_PAGE, StockState.resolveGoodsId(null))
            }

            4 -> {
                view.run {
                    when (id) {
                        R.id.tv_interest_start_test -> {
                            // If the data is not a SubjectEntity, this returns before anything is
                            // stored or reported.
                            val entity = data as? SubjectEntity ?: return
                            // The clicked position picks the explore theme, which is stored in
                            // StockState.
                            ExploreTheme.fromIndex(position).run {
                                StockState.exploreTheme = this
                            }
                            // The subject is cached under this key before the page is opened.
                            TimedCache.instance.put("explore_subject", entity)
                            Router.navigate(fragment.requireContext(), "/vision_picture/exlopre/interest/home/page")
                        }

                        else -> return
                    }
                }

                PageTracker.trackPage(PageType.HOME_PAGE, StockState.resolveGoodsId(null))
            }
        }
    }

    override fun onChildClick(type: Int, view: View, data: Any?) {
        logI<HomeFragment>("$type -- $data")

        when (type) {
            3 -> {
                val entity = data as? GoodsVo

                GoodsJumper.jump(fragment.requireContext(), entity)

                // Falls back to resolveGoodsId(null) when the data is not a GoodsVo or has no
                // appGoodsId; type 2 below works the same way.
                PageTracker.trackPage(PageType.HOME_PAGE, entity?.appGoodsId?.toString() ?: StockState.resolveGoodsId(null))
            }

            2 -> {
                val entity = data as? GoodsVo

                GoodsJumper.jump(fragment.requireContext(), entity)

                PageTracker.trackPage(PageType.HOME_PAGE, entity?.appGoodsId?.toString() ?: StockState.resolveGoodsId(null))
            }
        }
    }

}
