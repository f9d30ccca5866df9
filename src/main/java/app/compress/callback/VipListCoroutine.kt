/*
 * Fetches the vip list from StockRepository and logs the result under the "vision:" tag.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository

suspend fun vipListCoroutine() {
    // 获取vip列表
    val vipList = StockRepository.queryVipList ()
    val newInstance = "queryVipList=[${vipList}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
