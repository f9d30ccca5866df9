/*
 * Forwards each OkHttp log line to the "http" logger at debug level.
 */
package app.logging

import app.log2.ModularLogger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * HTTP 日志，输出到 modular 日志（tag: http）
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        ModularLogger.instance.getLogger("http").debug("", message)
    }
}
