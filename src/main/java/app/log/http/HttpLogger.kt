package app.log.http

import app.config3.GatesConfig
import o.r0.a.b

class HttpLogger : b {

    override fun a(message: String) {
        // Every message is logged at debug level under the "http" scope, with an empty tag.
        val gates = GatesConfig.instance.withScope("http")
        gates.debug("", message)
    }

}
