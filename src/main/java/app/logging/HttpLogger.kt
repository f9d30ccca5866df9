package app.logging

import app.log2.ModularLogger
import o.r0.a.b

/**
 * HTTP 日志，输出到 modular 日志（tag: http）
 */
class HttpLogger : b {
    override fun a(message: String) {
        // Each message is logged at debug level under the "http" tag.
        ModularLogger.getDefault().withTag("http").debug("", message)
    }
}
