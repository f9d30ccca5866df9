/*
 * Calls the daemon's run() until the scope is cancelled, waiting 60 s before each of the first
 * five runs and 120 s before every later one.
 */
package ad.waterfall.limit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun daemonStart(
    scope: CoroutineScope,
    daemon: AutoLoadStrategyCtl.Daemon
) {
    while (true) {
        // back off once the daemon has run five times
        val interval = if (daemon.restartCount.get() < 5) {
            60_000L
        } else {
            120_000L
        }
        delay(interval)
        // Checked after each wait, so no run starts once the scope has become inactive.
        if (!scope.isActive) {
            break
        }
        daemon.restartCount.incrementAndGet()
        daemon.run()
    }
}
