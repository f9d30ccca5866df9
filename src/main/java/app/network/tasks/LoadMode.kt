package app.network.tasks

import ad.config.AdRequest
import ad.config.AdSlotConfig
import ad.config.AdStrategyManager
import app.ad.loader.GateSession
import app.config.state.ConfigState
import app.config.state.StateListener
import app.log2.Logger

/**
 * One of the gates loader's three ways to load a strategy (mix, realtime, group); run() starts the
 * strategy's worker with stateListener added, false when there is none to start.
 */
abstract class LoadMode(
    val ctx: GateSession,
    val meta: AdRequest,
    val adc: AdStrategyManager,
    val strg: AdSlotConfig,
    val listener: StateListener?,
    val logger: Logger,
) {
    @JvmField
    val stateListener: StateListener = ModeListener(listener)

    abstract fun run(): Boolean
}

/** Hands a strategy's result on to the request's listener, if it has one. */
class ModeListener(private val listener: StateListener?) : StateListener {
    override fun onReady() {
        listener?.onReady()
    }

    override fun onError(sid: Int, msg: String?) {
        listener?.onError(sid, msg)
    }

    override fun onStateChanged(state: ConfigState) {
        listener?.onStateChanged(state)
    }
}
