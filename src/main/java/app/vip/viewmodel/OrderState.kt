/*
 * Activity-scoped order state: createOrder creates an order and remembers its id, and queryOrder
 * later checks the trade status for that stored id. Both run on the main dispatcher and report a
 * boolean through a callback.
 */
package app.vip.viewmodel

import android.app.Activity
import android.text.TextUtils
import app.base.BaseViewModel
import app.log2.LogManager
import app.share.channel.Channel
import app.stock.repo.StockRepository
import app.vip.commodity.CommodityEntity
import app.vip.fetch.CreateOrderCoroutine
import app.vip.fetch.VipGlobal
import kotlinx.coroutines.Dispatchers

class OrderState : BaseViewModel() {

    var orderId = ""

    fun createOrder(
        activity: Activity,
        entity: CommodityEntity,
        payMethod: Channel,
        callback: (Boolean) -> Unit
    ) {
        launch(Dispatchers.Main) {
            val order = VipGlobal.CreateOrderCoroutine(entity, payMethod, activity)
            // Stored even when empty, so after a failed creation a later queryOrder reports false
            // without querying the repository.
            orderId = order
            val success = !TextUtils.isEmpty(order)
            LogManager.getTaggedLogger("vision:").logger.debug("", "创建订单结果: [$success]", null)
            callback(success)
        }
    }

    fun queryOrder(callback: (Boolean) -> Unit) {
        launch(Dispatchers.Main) {
            if (TextUtils.isEmpty(orderId)) {
                callback(false)
                return@launch
            }
            val vo = StockRepository.queryOrder(orderId)
            val status = vo?.tradeStatus ?: 0 // 可能等于null  所以不直接判断
            // Only a status of exactly 2 succeeds; for example, a null response gives 0 and
            // therefore false.
            val success = status == 2
            callback(success)
            LogManager.getTaggedLogger("vision:").logger.debug("", "查询订单结果: [$status], result=[$success]", null)
        }
    }
}
