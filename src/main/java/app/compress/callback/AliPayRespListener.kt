/*
 * Payment listener that only logs each response code and message under the "vision:" tag.
 */
package app.compress.callback

import app.log2.LogManager
import app.pay.PayListener

val AliPayRespListener = PayListener { code, msg ->
    val newInstance = "AliPay.onResp=[${code} - ${msg}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)
}
