package app.log

import app.config3.GatesConfig

class LogPrinter : o.r0.a.b {
    override fun a(message: String) {
        // Every message goes to the "http" scope at debug level with an empty tag.
        GatesConfig.instance.withScope("http").debug("", message)
    }
}
