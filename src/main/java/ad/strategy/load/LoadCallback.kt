/*
 * Declares a callback with a per-result hook, onResult, and a completion hook, onDone.
 */
package ad.strategy.load

interface LoadCallback {
    fun onResult(result: Any?)

    fun onDone()
}
