/*
 * Syncs the device environment through DeviceCore, either right away or once the session is
 * active. If the session is active, the sync is posted to a Handler on the persistent scheduler
 * thread. If not, a coroutine collects the session state and calls syncDeviceEnv again on each
 * value.
 */
package app.event.core

import android.os.Handler
import app.sdk.BooleanMappedFlow
import app.sdk.FilteredFlow
import app.sdk.SunDataSdk
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class Sync(
    private val deviceCore: DeviceCore

) {
    private val handler: Handler by lazy {
        val thread = SunDataSdk.getInstance().persistentScheduler.handlerThread
        Handler(thread.looper)

    }


    fun syncDeviceEnv() {
        val t = SunDataSdk.getInstance()
        if (t.isSessionActive()) {
            // A 100 ms debounce: calls within that window replace the pending post, so only one
            // sync runs.
            handler.removeCallbacks(syncRunnable)
            val delay = 100L
            handler.postDelayed(syncRunnable, delay)
        } else {
            // Retries the sync on every emission of the session state.
            SunDataSdk.getInstance().scope.launch {
                BooleanMappedFlow(FilteredFlow(SunDataSdk.getInstance().sessionState).map { it as Boolean })
                    .collect { syncDeviceEnv() }
            }
        }
    }

    private val syncRunnable = object : Runnable {
        override fun run() {

            // The handler thread only starts the coroutine and does not wait for
            // syncSunEnvironment to finish.
            SunDataSdk.getInstance().scope.launch {
                deviceCore.syncSunEnvironment()
            }

        }
    }

}
