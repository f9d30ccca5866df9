/*
 * Sends each OkHttp logging line to the "http" child logger at debug level, with an empty tag.
 */
package app.log

import app.config3.GatesConfig
import okhttp3.logging.HttpLoggingInterceptor

class LogPrinter : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        GatesConfig.instance.getChild("http").debug("", message)
    }
}
