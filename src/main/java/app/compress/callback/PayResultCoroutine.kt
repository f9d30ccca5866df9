/*
 * Runs an Alipay payment for the given order, with the debug activity as the caller, then logs the
 * whole Resource result and its data in two separate lines.
 */
package app.compress.callback

import e.v.g.lifecycle.Resource
import app.log2.LogManager
import app.pay.AliPayApi
import com.dn.sharingan.DebugMainActivity
import com.dn.stock.http.resp.UnifiedOrderVo

suspend fun DebugMainActivity.payResultCoroutine(order: UnifiedOrderVo) {
    val result: Resource<*> = AliPayApi.pay(this, order)
    val newInstance = "payResult=[${result}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)
    val newInstance2 = "result.data=[${result.data}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance2, null)

}
