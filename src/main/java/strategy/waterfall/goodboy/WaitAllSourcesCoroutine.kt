/*
 * Collects the pending sources one after another in list order. Each source's successful Int
 * values are summed into a shared total through a child ResultCounter. A zero total reports error
 * 50005 to the listeners, and the owner is stopped in either case.
 */
package strategy.waterfall.goodboy

class WaitAllSourcesCoroutine(
    private val owner: FgnLoadStrategy,
) {

    suspend fun run() {
        val counter = ResultCounter()
        owner.logger3.debug("", "${owner.context}, waiting for all finished")
        for (pendingSource in owner.pendingSources) {
            // Each collect suspends until its flow completes, so a source that never completes
            // holds back the sources after it.
            pendingSource.collect(ResultCounter(counter))
        }
        // Zero means no success arrived, or every success carried 0 or null.
        if (counter.value == 0) {
            owner.logger3.error("", "${owner.context}, all source fail")
            owner.stateListeners.snapshot().forEach {
                it.onError(50005, "all source fail")
            }
        } else {
            owner.logger3.debug("", "${owner.context}, finished (${counter.value})")
        }
        owner.stop()
    }

}
