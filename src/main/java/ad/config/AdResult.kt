/*
 * Outcome of one request: the request, its state and a description, plus ids, counters and flags
 * set after construction. Only the three constructor values take part in equals, hashCode and the
 * generated copy.
 */
package ad.config

import app.config.state.ConfigState
import gates.ad.api.AdInstance

data class AdResult(
    val meta: AdRequest, val state: AdState,
    val desc: String
) {
    /**
     * From LOADED on, the ad object's priority falls back to the source's ecpm; before that only
     * the priority counts, and the value is -1 when neither is present.
     */
    val ecpm
        get() = if (state.isAtLeast(AdState.LOADED)) {
            adObject?.priority ?: source?.ecpm
        } else {
            adObject?.priority
        } ?: -1

    var adObject: ConfigState? = null
    var source: AdInstance? = null

    var sourceId = ""
    var placementId = ""

    var strategyId = ""
    var requestId = ""
    var retryCount = 0
    var fromCache = false
    var traceId = ""

    var listener: ExtraAdData? = null


    override fun toString(): String {
        return "AdResult(adMeta=$meta, adState=$state, desc=${desc})"
    }
}
