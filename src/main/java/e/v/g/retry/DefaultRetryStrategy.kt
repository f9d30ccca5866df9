/*
 * Base strategy fixing retryCount at 1 regardless of autoRetry; the rest stays abstract.
 */
package e.v.g.retry

abstract class DefaultRetryStrategy : RetryStrategy {

    override fun retryCount(autoRetry: Boolean): Int {
        return 1
    }
}
