package app.vip.fetch

import android.app.Activity
import app.share.channel.Channel
import app.stock.repo.StockRepository
import app.vip.commodity.CommodityEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Refreshes the VIP state in the background (fetchSync on the main thread, where it writes the
 * LiveData); the caller does not wait for it.
 */
fun VipGlobal.fetchAsync() {
    MainScope().launch { fetchSync() }
}

/**
 * Creates the server order for [entity], to be paid through [channel]: its outTradeNo, or "" when
 * the server made none. Handing the order to the payment app (app/pay, AliPayApi / WxPayApi) is not
 * in the build, so [activity], which that step needs, goes unused and the order is sent with an
 * empty return url.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
suspend fun VipGlobal.CreateOrderCoroutine(entity: CommodityEntity, channel: Channel, activity: Activity): String {
    return StockRepository.createOrder(entity.payGoodId, channel, "")?.outTradeNo ?: ""
}
