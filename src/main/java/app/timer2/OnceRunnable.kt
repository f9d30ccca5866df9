/*
 * Runs execute at most once per instance, using the inherited AtomicBoolean as the guard.
 */
package app.timer2

import java.util.concurrent.atomic.AtomicBoolean

abstract class OnceRunnable : AtomicBoolean(), Runnable {
    override fun run() {
        if (!compareAndSet(false, true)) return
        execute()
    }
    abstract fun execute()
}
