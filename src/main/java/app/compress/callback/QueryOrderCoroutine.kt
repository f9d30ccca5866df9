/*
 * Queries the stored pending order by its outTradeNo and logs the result; nothing runs until
 * pendingOrder is set, as startAppCoroutine does.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

suspend fun DebugMainActivity.queryOrderCoroutine() {
    // 查询订单
    val order = pendingOrder ?: return
    val queryOrderVo = StockRepository.queryOrder(order.outTradeNo)
    val newInstance = "getOrderList=[${queryOrderVo}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
