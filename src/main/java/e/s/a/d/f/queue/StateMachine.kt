/*
 * setState stores the new state before running the process registered for it, so that process
 * already sees the new state and can call setState again to chain the next step; a state with no
 * process runs nothing.
 */
package e.s.a.d.f.queue

/**
 * The group strategy's loop: each state has one process, which runs when the machine enters it
 * and moves the machine on with setState.
 */
class StateMachine {
    fun interface StateProcess {
        fun onStateChanged(sm: StateMachine, old: Int, new: Int)
    }

    private val processes = HashMap<Int, StateProcess>()

    @Volatile
    var state = 0
        private set

    fun registerProcess(state: Int, process: StateProcess) {
        processes[state] = process
    }

    fun setState(new: Int) {
        val old = state
        state = new
        processes[new]?.onStateChanged(this, old, new)
    }
}
