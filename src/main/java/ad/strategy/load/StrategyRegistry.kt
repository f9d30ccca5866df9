/*
 * Holds process-wide lookups of strategy entries by name and strategy groups by type. Each lookup
 * goes through a KeyedCache that builds a missing value with its transformer. Each entry carries a
 * job reference and a concurrent map from context id to a flow of ECPM results.
 */
package ad.strategy.load

import ad.strategy.load2.EcpmValue
import app.model.Transformer
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

// 策略管理
object StrategyRegistry {
    class StrategyEntry(val name: String) {
        val job: AtomicReference<Job> = AtomicReference()
        val channels: ConcurrentHashMap<String, kotlinx.coroutines.flow.Flow<Result<EcpmValue>>> = ConcurrentHashMap()

        /**
         * A null flow removes the mapping for ctxId, and a non-null flow replaces it. Either way
         * the previous flow or null comes back, and any exception also yields null.
         */
        fun putChannel(ctxId: String, c: kotlinx.coroutines.flow.Flow<Result<EcpmValue>>?): kotlinx.coroutines.flow.Flow<Result<EcpmValue>>? {
            return try {
                return if (c == null) {
                    channels.remove(ctxId)
                } else {
                    channels.put(ctxId, c)
                }
            } catch (e: Exception) {
                null as? kotlinx.coroutines.flow.Flow<Result<EcpmValue>>
            }
        }
    }

    class StrategyGroup(name: String) {
        val entries: LinkedList<StrategyEntry> = LinkedList<StrategyEntry>()
    }

    /**
     * A repeated name returns the instance cached under it, so callers share one StrategyEntry per
     * name.
     */
    private val strategies: KeyedCache<StrategyEntry> = KeyedCache(StrategyFactory.INSTANCE as Transformer<String, StrategyEntry>)
    /**
     * Groups are cached per strategy type through a different transformer than entries.
     */
    private val strategyGroups: KeyedCache<StrategyGroup> = KeyedCache(TypeNameMapper.INSTANCE as Transformer<String, StrategyGroup>)

    fun findStrategy(strategyName: String): StrategyEntry {
        return strategies.getOrCreate(strategyName)
    }

    fun findStrategyGroup(strategyType: String): StrategyGroup {
        return strategyGroups.getOrCreate(strategyType)
    }
}
