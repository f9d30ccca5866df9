/*
 * Handles the Alipay callback intent: it reads the code query parameter from the launching URI,
 * passes it to AliPayApi listeners, then closes.
 */
package com.dn.pay.ali

import android.app.Activity
import android.os.Bundle
import app.log2.LogManager
import app.pay.AliPayApi

class AliPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogManager.getTaggedLogger("Ali").logger.debug("", "启动 AliPayEntryActivity", null)
        intent.data?.also { uri ->
            LogManager.getTaggedLogger("Ali").info("签约回调:$uri")
            // A missing or non-numeric code becomes null, e.g. code=abc, and is then reported as
            // 20000.
            val code = runCatching { uri.getQueryParameter("code")?.toInt() }.getOrNull()
            LogManager.getTaggedLogger("Ali").info("code=[$code]")
            // 20000 is reported when the callback carries no usable code
            AliPayApi.notifyListeners(code ?: 20000, "")
        }
        finish()
    }
}
