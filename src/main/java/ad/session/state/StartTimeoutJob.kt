/*
 * After the request's timeout, fails a session that has not reached an idle state. It sets
 * SHOW_FAIL during the showing stage and LOAD_FAIL otherwise, first reporting show_timeout if the
 * throttle is set and no ShowListener holds a pending ad.
 */
package ad.session.state

import ad.config.AdState
import app.counter.AnalyticsReporter
import androidx.collection.ArrayMap
import kotlinx.coroutines.delay

suspend fun startTimeoutJob(adSession: AdSession) {
    val adMeta = adSession.adMeta
    delay(adMeta.timeout)
    val logger = adSession.logger
    // stateLive is written in a posted coroutine, so it can trail the most recent setState call.
    val state = adSession.stateDelegate.stateLive.value
    if (state!!.isIdle()) {
        return
    }
    logger.warn("${adSession.appIds!!}, timeout")
    if (adSession.showState.throttle.get()) {
        val backupCallback = adSession.showState.showCallback
        val reporter = AnalyticsReporter
        if (backupCallback !is AdSession.ShowListener || backupCallback.prepareCallback.pendingAd == null) {
            reporter.reportEvent(adMeta, "show_timeout", params = adSession.showState.addSeqParams(ArrayMap()))
        }
    }
    val nextState = if (state.isState(AdState.SHOWING)) AdState.SHOW_FAIL else AdState.LOAD_FAIL
    adSession.setState(nextState)
}
