/*
 * Keeps one listener registered on at most one strategy at a time, moving the registration
 * whenever the target changes.
 */
package ad.strategy.load2

import ad.strategy.load.BaseStrategy
import app.config.state.StateListener
import java.util.concurrent.atomic.AtomicReference

open abstract class StrategyRef : StateListener {
    private val strategyRef: AtomicReference<BaseStrategy> = AtomicReference()

    fun setStrategy(newStrategy: BaseStrategy) {
        val oldStrategy = strategyRef.get()
        // If another thread changed the reference first, this call gives up without touching
        // either strategy's callbacks.
        if (!strategyRef.compareAndSet(oldStrategy, newStrategy)) {
            return
        }

        oldStrategy?.removeCallback(this)
        newStrategy.addCallback(this, null)
    }

    fun clearStrategy() {
        val oldStrategy = strategyRef.get()
        if (strategyRef.compareAndSet(oldStrategy, null)) {
            oldStrategy?.removeCallback(this)
        }
    }
}
