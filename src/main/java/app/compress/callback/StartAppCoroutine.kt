/*
 * Creates an order on the Ali channel with a return scheme, keeps it in pendingOrder so
 * queryOrderCoroutine can later query it, and logs it.
 */
package app.compress.callback

import app.log2.LogManager
import app.pay.AliPayApi
import app.stock.repo.StockRepository
import app.share.channel.Channel.AliChannel
import com.dn.sharingan.DebugMainActivity

suspend fun DebugMainActivity.startAppCoroutine() {
    val aliPayApi = AliPayApi
    val order = StockRepository.createOrder(2, AliChannel, "exampleapp://platformapi/startapp")
    pendingOrder = order
    val newInstance = "getOrderList=[${order}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
