/*
 * Feeds a queue to a consumer one item per call, and the consumer sets the pace by calling
 * consumeNext when it is ready.
 */
package e.s.a.d.f.queue

import app.model.BiCallback
import kotlinx.coroutines.CoroutineScope
import java.util.Queue

/**
 * Hands the items of a queue one at a time to a consumer: consumeNext() takes the next item and
 * gives it, with this queue, to the consumer, which calls consumeNext() again when it is done with
 * it. False when the queue is empty.
 */
class ConsumeQueue(
    private val items: Queue<out Any>,
    val scope: CoroutineScope,
    private val consumer: BiCallback<Any?, Any?>,
) {
    fun consumeNext(): Boolean {
        // poll runs under the queue's lock, so two callers never take the same item; it gives null
        // when the queue is empty, which ends the call with false.
        val next = synchronized(items) { items.poll() } ?: return false
        // The consumer runs outside the lock and receives this queue, so it can ask for the next
        // item itself.
        consumer.accept(this, next)
        return true
    }
}
