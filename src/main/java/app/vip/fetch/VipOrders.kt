/*
 * Extension functions on VipGlobal. One refreshes the VIP state without waiting for it.
 * CreateOrderCoroutine suspends through order creation and the payment app's answer, then returns
 * the trade number for a later server query.
 */
package app.vip.fetch

import app.log2.LogManager
import app.pay.AliPayApi
import app.pay.PayChannel
import app.pay.WxPayApi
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
    // Each call launches in its own MainScope, so fetchSync runs on the main thread.
    MainScope().launch { fetchSync() }
}

/**
 * Creates the server order for [entity] and hands it to the payment app of [channel] (AliPayApi,
 * WxPayApi): the order's outTradeNo, or "" when the server made none. What the payment app answers
 * is only logged: whether the order was paid is asked of the server afterwards.
 */
@Suppress("FunctionName")
suspend fun VipGlobal.CreateOrderCoroutine(entity: CommodityEntity, channel: Channel, activity: Activity): String {
    // Without an order from the server, no payment app is opened.
    val order = StockRepository.createOrder(entity.payGoodId, channel, "") ?: return ""
    // Any channel other than AliChannel, WechatChannel included, is paid through WxPayApi.
    val payChannel: PayChannel = if (channel == Channel.AliChannel) AliPayApi else WxPayApi
    val result = payChannel.pay(activity, order)
    LogManager.getTaggedLogger("vision:").logger.debug("", "支付结果: [${result.data}]", null)
    return order.outTradeNo
}
