/*
 * Tracks, per strategy, when it last showed or first stocked, in a key-value repo, and turns the
 * minutes since then into a loop delay from the strategy's frozen ranges. The observers write
 * these timestamps through resetFrozenState or the cache directly. resetFrozenState also cancels a
 * strategy group's waiting jobs while a delay applies.
 */
package ad.waterfall.wait

import app.ad.loader.AdLoader
import app.ad.loader.GateRuntime
import ad.strategy.load.StrategyRegistry
import app.flow.collect.CancellableFlag
import app.config3.GatesConfig
import app.kvstore.AppStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object LoopFrozenCtl {

    val logger = GatesConfig.LoggerFactory.create("ctl:frozen")
    private val cacheLazy = lazy {
        AppStorage.getInstance()
            .forRepo("gates:stg")
    }
    val cache get() = cacheLazy.value

    val scope = CoroutineScope(SupervisorJob() + GateRuntime.scope.coroutineContext)

    val stateGate = CancellableFlag(false)

    /**
     * Reads the delay before overwriting both timestamps, so the check sees the previous show
     * time. Jobs are cancelled only if that older time still produced a delay.
     */
    fun resetFrozenState(orgStg: String, reqStg: String) {
        val increment = loopIncrementDelay(orgStg)
        val now = System.currentTimeMillis()
        cache.putLong(orgStg.loopIncrementKey(), now)
        cache.putLong(reqStg.loopIncrementKey(), now)
        if (increment > 0) {
            val stgs = StrategyRegistry.findStrategyGroup(reqStg).entries
            if (stgs.isEmpty()) {
                logger.warn("reset", "no shared stg state found by [$reqStg]")
            } else {
                kotlin.runCatching {
                    stgs.forEach { stg ->
                        val ref = stg.job
                        val job = ref.get()
                        logger.debug(
                            "reset",
                            "reset loop waiting, [stg:${stg.name}] by [$reqStg], job:${job?.hashCode()}"
                        )
                        job?.let {
                            it.cancel()
                            // Clears the slot only if it still holds this job, so a newer job
                            // stored meanwhile stays in place.
                            ref.compareAndSet(it, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns milliseconds, looking up the timestamp under the strategy type. It returns 0 when
     * there is no timestamp, no config or no reached range, and Int.MAX_VALUE when the chosen
     * increment is 0. For example, frozen [[5,10],[30,60]] with 40 minutes elapsed gives 60 * 1000
     * = 60000.
     */
    fun loopIncrementDelay(strategyName: String): Long {
        val loader = AdLoader
        val owner = loader.currentConfig()?.getStrategyType(strategyName) ?: strategyName
        val lastTs = cache.getLong(owner.loopIncrementKey(), 0L)
        if (lastTs == 0L) return 0L
        val delta = System.currentTimeMillis() - lastTs
        if (delta <= 0) return 0L
        val config = loader.currentConfig()
        val stgConfig = config?.getStrategyConfig(strategyName) ?: return 0L
        val inc = stgConfig.frozen
        if (inc.isEmpty()) return 0L
        // Integer division drops partial minutes, so 119 seconds counts as 1.
        val deltaM = delta / 60_000L
        var filteredInc = -1
        var filteredAt = 0
        // each range is [minutes, increment]; the highest threshold already reached wins
        inc.forEach {
            if (it.size < 2) return@forEach
            val min = it[0]
            val inc = it[1]
            // Because filteredAt starts at 0, a range whose threshold is 0 minutes or less is
            // never chosen.
            if (deltaM >= min && min > filteredAt) {
                filteredInc = inc
                filteredAt = min
            }
        }
        logger.debug("increment", "[$owner] increment of [$strategyName] is [${filteredInc}s, delta:$deltaM]")
        return when {
            filteredInc == 0 -> Int.MAX_VALUE.toLong()
            filteredInc < 0 -> (0).toLong()
            else -> filteredInc * 1000L
        }
    }

    fun String.loopIncrementKey() = "$this:loopinc"
}
