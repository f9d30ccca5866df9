/*
 * Runs a delayed filter pass over a cache pool for each scheduled ad id, on the looper of the
 * runtime's gates thread. schedule posts a DelayedGcTask keyed by the id's hash code. cancel takes
 * a posted task off the handler, or, if no task is found, leaves a marker so that the next
 * schedule for that id is skipped once. Both paths hold the pendingTasks lock, so a cancel and a
 * schedule for the same id cannot interleave.
 */
package e.s.a.cache.gc

import android.os.Handler
import android.os.HandlerThread
import app.cache.consume.FilterConsumeStrategy
import app.ad.loader.GateRuntime
import app.config.listener.ListenerList
import app.config3.GatesConfig
import androidx.collection.LruCache
import androidx.collection.SparseArrayCompat

class BiddingResultSink {

    private val handler: Handler
    private val pendingTasks: SparseArrayCompat<DelayedGcTask>
    private val tasksByName: LruCache<String, Any>

    init {
        // The runtime's gates thread value is cast to HandlerThread, so every task runs on that
        // one looper, in post order.
        val thread = GateRuntime.gatesThread.value as HandlerThread
        handler = Handler(thread.looper)
        pendingTasks = SparseArrayCompat(32)
        // Holds at most 32 cancellation markers. An id whose marker is evicted is scheduled
        // normally again.
        tasksByName = LruCache(32)
    }

    fun schedule(id: String, cachePool: ListenerList, delay: Long) {
        val logger = GatesConfig.instance
        logger.withScope("inv:gc").debug("add", "[aid:$id], [DL:$delay]")

        synchronized(pendingTasks) {
            val token = tasksByName.get(id)
            // A marker means cancel ran before any task existed for this id. The marker is used up
            // here, so only one later schedule is dropped.
            if (token != null) {
                // 已取消过的任务：清除标记，不再调度
                synchronized(tasksByName) {
                    tasksByName.remove(id)
                }
                logger.withScope("inv:gc").debug("add", "[aid:$id], ignore, already removed.")
                return
            }

            val task = DelayedGcTask(id, cachePool)
            pendingTasks.put(id.hashCode(), task)
            // The run is always one second later than asked: a delay of 500 fires after 1500 ms.
            handler.postDelayed(task, delay + 1000L)
        }
    }

    /** A stocked ad's clean-up, under the name the load worker uses. */
    fun record(id: String, cachePool: ListenerList, delay: Long) = schedule(id, cachePool, delay)

    fun cancel(skuId: String) {
        GatesConfig.instance.withScope("inv:gc")
            .debug("remove", "[aid:$skuId]")

        synchronized(pendingTasks) {
            val task = pendingTasks.get(skuId.hashCode())
            if (task != null) {
                handler.removeCallbacks(task)
            } else {
                // Only the key matters here; the sink itself is stored just as a non-null marker
                // value.
                tasksByName.put(skuId, this)
            }
        }
    }

    /**
     * 延时GC任务，到时间后对池子执行一次过滤
     */
    class DelayedGcTask(
        id: String,
        private val pool: ListenerList
    ) : Runnable {
        override fun run() {
            // Each run opens a fresh session and passes it to the filter strategy, so separate
            // runs are told apart in the log.
            val adId = GateRuntime.newSession()
            GatesConfig.instance.withScope("inv:gc")
                .debug(adId.toString(), "gc run")
            FilterConsumeStrategy(adId, pool).run()
        }
    }
}
