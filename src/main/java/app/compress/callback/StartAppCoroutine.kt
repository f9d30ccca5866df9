package app.compress.callback

import app.log2.LogManager
import app.pay.AliPayApi
import app.stock.repo.StockRepository
import app.share.channel.AliChannel
import com.dn.sharingan.DebugMainActivity

suspend fun DebugMainActivity.startAppCoroutine() {
    val aliPayApi = AliPayApi.instance
    val order = StockRepository.instance.createOrder(2, AliChannel, "exampleapp://platformapi/startapp")
    // Kept so queryOrderCoroutine can later look this order up by outTradeNo.
    pendingOrder = order
    val newInstance = "getOrderList=[${order}]"
    LogManager.scoped("vision:").logger.log("", newInstance, null)

}
