/*
 * Decides at launch whether to open a subscription page, and returns true only when it navigates.
 * It stores the app version config in StockState. It then stops on blocking, an existing VIP
 * record, a missing pay group, a finishing activity, or payment switched off. Before navigating,
 * it puts the goods into TimedCache so the target page can read them.
 */
package app.picture.compress

import android.app.Activity
import app.Router
import app.common.TimedCache
import app.log2.LogManager.logInfo
import app.stock.model.StockState
import app.stock.repo.StockRepository
import app.version.config.ConfigService
import app.vip.commodity.CommodityEntity
import app.vip.entrance.PurchaseConfig
import app.vip.fetch.VipGlobal

object AppLauncher {

    suspend fun start(activity: Activity): Boolean {
        // Logs the reason and returns the given flag, so each early exit leaves one log line.
        fun result(flag: Boolean, msg: String): Boolean {
            logInfo(msg)
            return flag
        }

        logInfo("launcher [start]")
        val cfg = StockRepository.getAppVersionCfg()
        logInfo("tabUrl: ${cfg?.extTabUrl}， welfareTab: ${cfg?.welfareTab}")
        StockState.config = cfg
        val confService = Router.createService(ConfigService::class.java, "")
        // A missing config service counts as blocked, so the launcher stops instead of showing
        // purchase pages.
        val block = confService?.isBlocked() ?: true
        logInfo("ConfigUtil, audit=[$block]")
        if (block) return result(false, "launcher break [audit]")
        if (VipGlobal.queryVip() != null) return result(false, "launcher break [vip]")
        // When this returns null, the let block is skipped and control falls through to the final
        // pay-group exit.
        StockRepository.queryPayGroup("2".toInt())
            ?.let {
                // Checked after the suspending query, because the activity may have finished while
                // it was waiting.
                if (activity.isFinishing || activity.isDestroyed) return result(false, "launcher break [activity finish]")
                if (it.openPay) {
                    val popupGoods = it.popupGoods
                    val entityGoods = it.list?.map { item ->
                        CommodityEntity.fromEntity(item)
                    }
                    val goodsTeltenex = StockRepository.getTeltenexGoods()
                    // The popup path takes priority: if the popup flag is set and popupGoods is
                    // non-null, the first-week page opens even when the list has items.
                    return if (it.popup && popupGoods != null) {
                        TimedCache.instance.run {
                            logInfo("launcher [to popup]")
                            put("key_popup_goods", CommodityEntity.fromEntity(popupGoods))
                            Router.navigate(
                                activity,
                                "/vision_picture/subscribe/first_week/page",
                            )
                            true
                        }
                    } else if (entityGoods?.isNotEmpty() == true) {
                        TimedCache.instance.run {
                            logInfo("launcher [to 1/3]")
                            put("key_list_goods", entityGoods)
                            StockState.goodsTeltenex = goodsTeltenex
                            PurchaseConfig.value = "splash"
                            Router.navigate(
                                activity,
                                "/vision_picture/subscribe/center/page",
                            )
                            true
                        }
                    } else {
                        result(false, "launcher break [pay group data error]")
                    }
                } else return result(false, "openPay break [openPay]")
            }
        // Also reached when the let block's value is discarded, but every branch inside it has
        // already returned.
        return result(false, "launcher break [pay group]")
    }
}
