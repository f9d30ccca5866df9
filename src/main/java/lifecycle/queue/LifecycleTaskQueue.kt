/*
 * Defers runnables until a lifecycle owner is resumed: pending() queues work and runs it at once
 * if the owner is already resumed, otherwise the observer's onResume drains it. The list is
 * guarded by its own monitor, and an atomic flag lets one caller drain at a time.
 */
package lifecycle.queue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.calrinex.core.life.ObscureDefaultLifecycleObserverWrapper
import e.v.g.lifecycle.LifecycleObserver
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleTaskQueue(val lifecycleOwner: LifecycleOwner) {
	private val pending = LinkedList<Runnable>()
	/**
	 * True while a drain loop runs; a nested or concurrent drain() returns at once instead of
	 * running tasks twice.
	 */
	private val running = AtomicBoolean(false)
	val observer = QueueLifecycleObserver()

	init {
		observeLifecycle(lifecycleOwner)
	}

	fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
		val lifecycle = lifecycleOwner.lifecycle
		lifecycle.addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
		// Held weakly so the queue doesn't keep the lifecycle alive; LifecycleQueueNode compares
		// against it to spot a changed lifecycle.
		observer.lifecycle = WeakReference(lifecycle)
	}

	fun pending(run: Runnable) {
		synchronized(pending) {
			pending.add(run)
		}
		if (isResumed()) {
			drain()
		}
	}

	/**
	 * States are ordered and RESUMED is the highest, so this is true only while resumed.
	 */
	fun isResumed() = lifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED

	fun drain() {
		if (running.compareAndSet(false, true)) {
			val empty = synchronized(pending) {
				pending.isEmpty()
			}
			if (!empty) {
				// Polls until empty, so tasks that a running task enqueues run in the same loop;
				// the lifecycle state isn't checked again.
				while (true) {
					val runnable = try {
						synchronized(pending) {
							pending.poll()
						}
					} catch (e: Exception) {
						null
					}
					if (runnable == null) {
						break
					}
					try {
						runnable.run()
					} catch (e: Throwable) {
						// Clears the flag before rethrowing so a later drain can still run the
						// tasks left in the list.
						running.set(false)
						throw e
					}
				}
			}
			running.compareAndSet(true, false)
		}
	}


	inner class QueueLifecycleObserver : LifecycleObserver {
		var lifecycle: WeakReference<Lifecycle>? = null

		override fun onCreate(owner: LifecycleOwner) {
		}

		override fun onStart(owner: LifecycleOwner) {
		}

		override fun onResume(owner: LifecycleOwner) {
			drain()
		}

		override fun onPause(owner: LifecycleOwner) {
		}

		override fun onStop(owner: LifecycleOwner) {
		}

		override fun onDestroy(owner: LifecycleOwner) {
		}
	}
}
