package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

suspend fun DebugMainActivity.queryOrderCoroutine() {
    // 查询订单
    val order = pendingOrder ?: return
    val queryOrderVo = StockRepository.instance.queryOrder(order.outTradeNo)
    val newInstance = "getOrderList=[${queryOrderVo}]"
    LogManager.scoped("vision:").logger.log("", newInstance, null)

}
