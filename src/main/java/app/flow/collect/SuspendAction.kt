/*
 * Declares one suspending operation, runSuspend, for implementers to provide and callers to await.
 */
package app.flow.collect

interface SuspendAction {

    suspend fun runSuspend()
}
