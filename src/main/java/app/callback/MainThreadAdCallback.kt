/*
 * Base state callback that always delivers state changes on the main thread. dispatchState wraps
 * them in a LimitOpenRunnable and runs it inline when already on the main looper, otherwise it
 * posts it through a main-looper Handler. onFinish dispatches SHOWING as user-initiated with code
 * 0 and an empty message.
 */
package app.callback

import ad.config.AdState
import android.os.Handler
import android.os.Looper
import app.config.state.StateCallback

abstract class MainThreadAdCallback : StateCallback {
    /** 每个 AdState 对应一格 */
    @JvmField
    val openCounts: IntArray = IntArray(AdState.values().size)
    private val handler: Handler = Handler(Looper.getMainLooper())

    abstract fun onStateChanged(state: AdState, code: Int, message: String)

    override fun onFinish() {
        dispatchState(AdState.SHOWING, true, 0, "")
    }

    fun dispatchState(state: AdState, userInitiated: Boolean, code: Int, message: String) {
        val task = LimitOpenRunnable(this, state, userInitiated, code, message)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            handler.post(task)
        }
    }
}
