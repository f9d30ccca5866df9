package app.log

import app.log2.ModularLogger

/**
 * The log switch that the engine's enabled state is copied into: the app's logger.
 */
object LogConfig {
    fun get() = ModularLogger.instance
}
