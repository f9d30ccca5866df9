/*
 * Creates its value once on first access through double-checked locking. If `create` returns null,
 * the next access calls `create` again.
 */
package app.util

abstract class SynchronizedLazy<T> {

    @Volatile
    private var value: T? = null
    private val lock = Any()

    val delegate: T
        get() {
            val current = value
            if (current != null)
                return current

            synchronized(lock) {
                return value ?: create().also { value = it }
            }
        }

    abstract fun create(): T
}
