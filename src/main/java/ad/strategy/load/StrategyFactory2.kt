/*
 * Process-wide factory that chooses between NormalStrategy and LoopBiddingStrategy for a strategy
 * name. Loop bidding strategies are recorded by name in runningStrategies. A second request for a
 * recorded name throws StrategyException instead of creating another.
 */
package ad.strategy.load

import app.info.AdInfoHelper
import e.s.a.cache.pool.BiddingHolder
import app.config.AppIds
import app.config.worker.Worker

class StrategyFactory2 {
    internal val runningStrategies = HashMap<String, LoopBiddingStrategy>()

    companion object {

        // Created lazily on first getInstance() call and shared afterwards.
        private val shared: StrategyFactory2 by lazy { StrategyFactory2() }

        @JvmStatic
        fun getInstance() = shared
    }

    class StrategyException(message: String?) : Exception(message)

    /**
     * strategy creator
     * @param ctx
     * @param stgName
     * @throws StrategyException
     */
    @Throws(StrategyException::class)
    fun createStrategy(
        ctx: AppIds,
        stgName: String,
        loadCreators: MutableList<LoadCreator>,
        stgOptions: Int
    ): Worker {
        val c = AdInfoHelper.gateSessionOf(ctx)
        /**
         * stgOptions 1 always yields NormalStrategy, and 2 always goes to loop bidding. Any other
         * value yields NormalStrategy only when the channel is "positive" and the bidding listener
         * is missing or inactive. For example, 0 with "positive" and an active listener falls
         * through to loop bidding.
         */
        if (stgOptions != 2
            && (c.channel == "positive"
                    || stgOptions == 1)
        ) {
            // 广告竞价
            val l = BiddingHolder.sharedPool.getListener(stgName)
            if (l == null || !l.isActive || stgOptions == 1) {
                // Normal strategies are not recorded, so any number may exist under one name.
                return NormalStrategy(ctx, stgName, ArrayList(loadCreators))
            }
        }
        // 检查是否同一个策略已经在运行当中
        val runnedStg = runningStrategies[stgName]
        if (runnedStg != null) {
            throw StrategyException("[$stgName] is running. req:$ctx, run:${runnedStg.context}")
        }

        /**
         * The check is repeated under the lock so that two calls that both passed the first check
         * cannot register the same name.
         */
        synchronized(runningStrategies) {
            val anotherRunning = runningStrategies[stgName]
            if (anotherRunning != null) {
                throw StrategyException("[$stgName] is running. req:$ctx, run:${anotherRunning.context}")
            }
            // Recorded before returning, so later requests for this name throw.
            return LoopBiddingStrategy(ctx, stgName, ArrayList(loadCreators))
                .also { runningStrategies[stgName] = it }
        }
    }
}
