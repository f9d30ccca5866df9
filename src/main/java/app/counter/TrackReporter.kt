/*
 * Provides a lazily created TrackReporter singleton holding a TrackListener and a CancellableFlag
 * initialised to false. The listener takes AdResult values. When a result carries no listener, it
 * logs a warning under the track scope and stops; otherwise it reads the reporter, the state and
 * the EventManager instance.
 */
package app.counter

import ad.config.AdResult
import app.config3.GatesConfig
import app.event.EventManager
import app.flow.collect.CancellableFlag
import app.model.ValueCallback

class TrackReporter {

    class TrackListener : ValueCallback<Any?> {

        override fun accept(value: Any?) {
            val result = value as AdResult? ?: return
            val adInfo = result.listener
            if (adInfo == null) {
                GatesConfig.withScope("track").warn("", "no track properties")
                return
            }
            val reporter = AnalyticsReporter
            val adState = result.state
            EventManager.getInstance()
        }
    }

    companion object {

        private val shared: TrackReporter by lazy { TrackReporter() }

        fun getInstance(): TrackReporter {
            return shared
        }
    }

    private val trackListener = TrackListener()

    private val timeout = CancellableFlag(false)
}
