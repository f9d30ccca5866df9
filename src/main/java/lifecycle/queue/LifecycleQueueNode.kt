/*
 * Holds a task queue in the host's listener slot and, when notified, moves the queue's observer to
 * the owner's current lifecycle.
 */
package lifecycle.queue

class LifecycleQueueNode(private val data: LifecycleTaskQueue)
    : ListenerHolder<LifecycleTaskQueue>() {

	override fun onChanged(data: Any?) {
		val queue = this.data
		val lifecycle = queue.lifecycleOwner.lifecycle
		// Acts only when the lifecycle differs from the one last observed, so repeated
		// notifications add no duplicate observers; a resumed owner drains at once.
		if (lifecycle != queue.observer.lifecycle?.get()) {
			queue.observeLifecycle(queue.lifecycleOwner)
			if (queue.isResumed()) {
				queue.drain()
			}
		}
	}

	override fun getValue(): LifecycleTaskQueue {
		return data
	}

	override fun onAttach(data: Any?) {
	}
}
