/*
 * Process-wide key-value cache in which reading an entry also removes it. Writes go through a
 * read-write lock, and each put reschedules a task on the shared work thread that empties the
 * cache. The cache is therefore cleared 8000 ms after the last put.
 */
package app.common

import android.os.Handler
import java.util.concurrent.locks.ReentrantReadWriteLock

class TimedCache {
    companion object {

        val instance: TimedCache by lazy { TimedCache() }

    }

    val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()

    private val handler = Handler(WorkThreadHolder.workThread.looper)
    private val clearTask = ClearTask()

    /**
     * 取出后即从缓存中移除
     */
    fun get(target: Any): Any? {
        var result: Any?
        lock.readLock().lock()
        try {
            result = cache[target]

        } finally {
            lock.readLock().unlock()
        }
        // A found entry is removed under the write lock, which is taken only after the read lock
        // is released.
        if (result != null) {
            lock.writeLock().lock()
            try {
                cache.remove(target)
            } finally {
                lock.writeLock().unlock()
            }
        }
        return result
    }

    /**
     * 写入缓存，8秒内没有新的写入则清空缓存
     */
    fun put(key: Any,obj:Any) {
        // Removing the pending task before posting a new one restarts the 8000 ms window on every
        // put.
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8000)
        lock.writeLock().lock()
        try {
            cache[key] = obj
        } finally {
            lock.writeLock().unlock()
        }
    }

    /**
     * Runs on the WorkThreadHolder looper and empties all entries under the write lock.
     */
    internal inner class ClearTask : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                cache.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }

    }
}
