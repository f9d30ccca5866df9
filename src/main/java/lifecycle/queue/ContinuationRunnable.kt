/*
 * Wraps a block and its Boolean continuation as a Runnable that calls the block with it.
 */
package lifecycle.queue

import kotlin.coroutines.Continuation

class ContinuationRunnable(private val block: (Continuation<Boolean>) -> Unit, private val continuation: Continuation<Boolean>) : Runnable {
	override fun run() {
		block.invoke(continuation)
	}
}
