/*
 * A step that suspends the caller and enqueues its block on the host's lifecycle task queue, which
 * runs the block once the host is resumed; the step's Boolean result is whatever the block passes
 * to the continuation.
 */
package lifecycle.queue

import e.v.g.steps.StepRunner.OnceContinuation
import e.v.g.steps.StepRunner.Step
import app.base.BaseFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class FrameAwaiter(private val host: BaseFragment, private val block: (Continuation<Boolean>) -> Unit) : Step() {
	override suspend fun execute() = suspendCoroutine<Boolean> {
		val continuation = OnceContinuation(it)
		var queue: LifecycleTaskQueue
		// reuse the queue attached to the host, or attach a new one
		while (true) {
			val holder = host.lifecycleObserver.get() as? ListenerHolder<*>
			if (holder != null) {
				queue = holder.getValue() as LifecycleTaskQueue
				break
			}
			queue = LifecycleTaskQueue(host)
			// compareAndSet installs the node only while the slot is still empty; if another
			// caller installed one first, the loop rereads it so both share one queue.
			if (host.lifecycleObserver.compareAndSet(null, LifecycleQueueNode(queue))) {
				break
			}
		}
		queue.pending(ContinuationRunnable(block, continuation))
	}
}
