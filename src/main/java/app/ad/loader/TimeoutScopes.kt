/*
 * Holds the dispatchers for timeout work. A lazily started handler thread backs timeoutDispatcher,
 * and each createTimeoutScope call returns a new scope on that dispatcher under a SupervisorJob,
 * so one failing child does not cancel the others.
 */
package app.ad.loader

import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher

object TimeoutScopes {

    val handlerThread by lazy {
        HandlerThread("scheduler-work").apply { start() }
    }


    val limitedDispatcher = Dispatchers.IO.limitedParallelism(64)
    val timeoutDispatcher by lazy { Handler(handlerThread.looper).asCoroutineDispatcher("timeout-work") }

    val dispatcher get() = timeoutDispatcher

    fun createTimeoutScope() = CoroutineScope(SupervisorJob() + timeoutDispatcher)

}
