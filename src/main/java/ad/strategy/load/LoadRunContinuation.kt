/*
 * Starts a load on a SimpleLoadWorker. It stamps the slot id on the strategy and payload, hands
 * the callback to the payload, arms the timeout watcher, then marks the strategy's stats as
 * loading.
 */
package ad.strategy.load

import app.ad.loader2.SidStatsStore
import app.ads.base.AbstractBaseAd
import app.config.state.ConfigState
import app.config.state.StateListener

fun SimpleLoadWorker.loadRun(
    payload: ConfigState,
    callback: StateListener,
) {
    val aid = slotIdText
    strategy.adId = aid
    if (payload is AbstractBaseAd) {
        payload.aid = aid
    }
    // The callback is registered with the payload before the timer starts, so the timeout window
    // begins only after the callback is attached.
    payload.shouldShow(null, callback)
    if (payload is AbstractBaseAd) {
    }
    // a negative timeout falls back to 8 seconds
    if (getTimeout() < 0L) {
        // coerceAtLeast on equal values yields 8000, so the fallback is always 8000 ms.
        setTimeout(8000L.coerceAtLeast(8000L))
    }
    // 统计广告开始
    timeoutWatcher.timer.start(getTimeout())
    SidStatsStore.getStats(strategyKey).markLoading()
    if (payload is AbstractBaseAd) {
    }
}
