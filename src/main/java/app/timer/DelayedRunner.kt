/*
 * A lazily created process-wide singleton that holds a Handler on the main looper; Java callers
 * see getInstance as shared().
 */
package app.timer

import android.os.Handler
import android.os.Looper

class DelayedRunner private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private val task = DelayedTask(this)

    fun cancel() {
    }

    companion object {
        val instance by lazy { DelayedRunner() }

        @JvmName("shared")
        fun getInstance() = instance
    }
}
