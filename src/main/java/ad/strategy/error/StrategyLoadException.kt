/*
 * StrategyException subtype taking the same code, message and cause parameters.
 */
package ad.strategy.error

class StrategyLoadException(code: Int, message: String, cause: Throwable? = null) : StrategyException(code, message, null)
