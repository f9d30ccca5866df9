/*
 * Contract for retry delay, suspending wait, eligibility, count and auto-retry mode.
 */
package e.v.g.retry

interface RetryStrategy {

    fun backoffDelay(retryCount: Int): Long

    suspend fun awaitRetry(): Boolean

    fun canRetry(): Boolean

    fun retryCount(autoRetry: Boolean): Int

    fun setAutoRetry(autoRetry: Boolean)

}
