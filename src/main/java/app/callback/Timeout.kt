/*
 * Schedules a one-shot timeout on the TimeoutScopes handler thread. When it fires, timedOut
 * becomes true and the subclass's suspending onTimeout runs in a lazily created timeout scope.
 * start replaces any pending run, while cancel only removes it and never resets timedOut.
 */
package app.callback

import android.os.Handler
import app.ad.loader.TimeoutScopes
import app.flow.collect.SuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class Timeout {
    private val handler: Handler = Handler(TimeoutScopes.handlerThread.looper)
    private val timeoutRunnable: Runnable
    var timedOut: Boolean = false
        private set

    private val scope: CoroutineScope by lazy {
        TimeoutScopes.createTimeoutScope()
    }

    init {
        timeoutRunnable = object : Runnable {
            override fun run() {
                timedOut = true
                scope.launch { onTimeout() }
            }
        }
    }

    abstract suspend fun onTimeout()

    fun cancel() {
        handler.removeCallbacks(timeoutRunnable)
    }

    fun start(delayMillis: Long) {
        // A zero or negative delay returns early and leaves any timeout already pending untouched.
        if (delayMillis <= 0) return
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, delayMillis)
    }

    /** Runs the action when the time is up. */
    class Action(private val action: () -> Unit) : Timeout() {
        override suspend fun onTimeout() {
            action()
        }
    }

    class TimeoutWithCallback(private val onTimeout: SuspendAction) : Timeout() {
        override suspend fun onTimeout() {
            onTimeout.runSuspend()
        }
    }

}
