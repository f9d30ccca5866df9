/*
 * Exception carrying a numeric code alongside its message and optional cause.
 */
package ad.strategy.error

open class StrategyException(val code: Int, message: String, cause: Throwable? = null) : Exception(message, cause)
