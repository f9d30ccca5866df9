/*
 * A contract for a unit that can be started and stopped and reports to a StateListener; the
 * default addListener does nothing.
 */
package app.config.worker

import app.config.state.StateListener

interface Worker {
    enum class WorkerState(value: Int) {
        READY(0),
        STARTED(1),
        STOPPED(2),
    }

    fun start(stateListener: StateListener)

    fun stop()

    /** Reports to the listener too. */
    fun addListener(listener: StateListener) {}
}
