/*
 * clearRefs changes the given list in place; lazy is Kotlin's lazy in its default, synchronized
 * mode.
 */
package app.base.common.util.helper

object CoroutineHelper {
    /**
     * Drops the null entries that Gson leaves for a `null` in a JSON array, so a list read after
     * it holds only real elements.
     */
    fun <T> clearRefs(list: MutableList<T>) {
        list.removeAll { it == null }
    }

    /** A synchronized lazy value, as the engine's singletons hold theirs. */
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
