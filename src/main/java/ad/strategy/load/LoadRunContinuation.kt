package ad.strategy.load

import app.ad.loader2.SidStatsStore
import app.ads.base.AbstractBaseAd
import app.config.state.ConfigState
import app.config.state.StateCallback

fun SimpleLoadWorker.loadRun(
    payload: ConfigState,
    callback: StateCallback,
) {
    // The same slot id goes to the strategy and the payload before shouldShow, so both report the
    // same slot.
    val aid = slotIdText
    strategy.setSlotId(aid)
    if (payload is AbstractBaseAd) {
        payload.aid = aid
    }
    payload.shouldShow(activity = null, callback)
    if (payload is AbstractBaseAd) {
    }
    // a negative timeout falls back to 8 seconds
    if (timeout < 0L) {
        timeout = 8000L.coerceAtLeast(8000L)
    }
    // 统计广告开始
    timeoutWatcher.timer.start(timeout)
    SidStatsStore.getStats(strategyKey).markLoadStart()
    if (payload is AbstractBaseAd) {
    }
}
