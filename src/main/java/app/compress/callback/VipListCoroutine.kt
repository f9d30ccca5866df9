package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository

suspend fun vipListCoroutine() {
    // 获取vip列表
    val vipList = StockRepository.instance.queryVipList ()
    // The list is logged as returned, even when empty.
    val newInstance = "queryVipList=[${vipList}]"
    LogManager.scoped("vision:").logger.log("", newInstance, null)

}
