package ad.config

/**
 * Strategy filter interface
 */
interface StrategyFilter {
    /**
     * Gets the strategy as an untyped map; true means it matches.
     */
    fun matches(strategy: MutableMap<String, Any?>): Boolean
}
