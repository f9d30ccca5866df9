/*
 * Lazy initializer that builds a new GroupStrategyCache each time it is invoked.
 */
package app.ad.strategy.group

object GroupCacheFactory: () -> GroupStrategyCache {
    override fun invoke(): GroupStrategyCache {
        return GroupStrategyCache()
    }
}
