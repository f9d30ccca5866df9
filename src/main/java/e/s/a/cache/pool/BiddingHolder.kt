/*
 * Holds one shared instance of each pool provider. The declaration order matters:
 * GroupPoolProvider reads sharedPool and GroupDoublePoolProvider reads groupPool while they are
 * built, so those fields must come first.
 */
package e.s.a.cache.pool

import app.ad.pool.PoolManager
import app.config.listener.ListenerFactory
import app.config3.GatesConfig

object BiddingHolder {
    private val log = GatesConfig.instance.withScope("inv")
    val sharedPool: ListenerFactory = BiddingService()
    val listenerRegistry = PoolManager()
    val groupPool = GroupPoolProvider()
    val strategyRouter = GroupDoublePoolProvider()

    // The names the loaders reach the position pools by.
    val repository get() = listenerRegistry
    val registry get() = listenerRegistry
}
