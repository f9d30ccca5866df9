/*
 * Drives two timed jobs on a Handler bound to the looper of the SDK's persistent scheduler thread.
 * flushRunnable calls EventCore.flush and then reposts itself, so one call to scheduleFlush starts
 * a repeating flush loop. ipUpdateRunnable starts a coroutine that collects
 * DeviceCore.updateIpInfo(false) and, if that flow fails, reposts itself one minute later.
 */
package app.event.core

import android.os.Handler
import app.sdk.SunDataSdk
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class Flusher(
    private val core: EventCore,
    private val device: DeviceCore
) {
    /**
     * Created lazily on first use, so the scheduler's thread is looked up only when a flush or IP
     * update is first posted.
     */
    val handler: Handler by lazy {
        val thread = SunDataSdk.getInstance().persistentScheduler.handlerThread


        Handler(thread.looper)
    }

    fun scheduleFlush() {
        // Dropping any pending flush first keeps only one flush chain queued on the handler.
        handler.removeCallbacks(flushRunnable)
        val intervalMillis = SunDataSdk.getInstance().sendPolicy
        // The policy interval has a floor: 2000 ms becomes 5000 ms, while 30000 ms stays 30000 ms.
        val delay = intervalMillis.maxInterval.coerceAtLeast(5000L)

        handler.postDelayed(flushRunnable, delay)
    }

    private fun onIpUpdateError() {
        handler.removeCallbacks(ipUpdateRunnable)
        val delay = 60_000L
        handler.postDelayed(ipUpdateRunnable, delay)
    }

    private val flushRunnable = object : Runnable {
        override fun run() {

            core.flush()

            val t = SunDataSdk.getInstance().sendPolicy
            // The policy is read again on each run, so a changed maxInterval applies from the next
            // cycle.
            val delay = t.maxInterval.coerceAtLeast(5000L)

            handler.postDelayed(this, delay)
        }
    }

    val ipUpdateRunnable = object : Runnable {
        override fun run() {
            SunDataSdk.getInstance().scope.launch {
                val flow = flow {
                    emitAll(device.updateIpInfo(false))
                }

                // On failure the IP update is retried after a minute; emitted values are ignored.
                flow.catch { onIpUpdateError() }.collect { }
            }
        }
    }
}
