/*
 * Forwards each OkHttp logging line to the "http" child of the shared GatesConfig, passing it
 * through `debug` with an empty first argument.
 */
package app.log.http

import app.config3.GatesConfig
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        val gates = GatesConfig.instance.getChild("http")
        gates.debug("", message)
    }

}
