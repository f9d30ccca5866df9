/*
 * Fetches the order list from StockRepository and logs it, whatever its value, under the "vision:"
 * tag.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository

suspend fun orderListCoroutine() {
    // 获取订单列表
    val orderList = StockRepository.getOrderList()
    val newInstance = "getOrderList=[${orderList}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
