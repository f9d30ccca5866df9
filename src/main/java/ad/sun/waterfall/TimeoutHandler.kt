/*
 * Handles a waterfall run that has timed out: it logs a warning, either reports an error or logs
 * the top entry, and then stops the strategy.
 */
package ad.sun.waterfall

import app.flow.collect.SuspendAction

internal class TimeoutHandler(
        private val flow: SunWaterfallStrategy
) : SuspendAction {
    override suspend fun runSuspend() {
        flow.logger.warn(flow.context.toString(), "space flow timeout")

        val peek: SunWaterfallStrategy.WaitEntry? = flow.peek()
        // With no waiting entry, every listener gets error 500021; otherwise the top entry is only
        // logged.
        if (null == peek) {
            flow.callbacks.listeners().forEach { it.onError(500021, "space flow timeout") }
        } else {
            flow.logger.info(flow.context.toString(), "peek current top material [rit:${peek.rit.adId}, ecpm:${peek.ecpm}]")
        }
        flow.stop()
    }
}
