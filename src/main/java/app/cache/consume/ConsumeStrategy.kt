/*
 * Base for strategies that wait on a cache pool and consume skus from it when notified. run()
 * resolves the pool through getPool, records it and registers this listener only if the gate can
 * be acquired; the pool then calls onNotify. onNotify builds the sku list through prepareList,
 * narrows it with filterSkus, and launches a coroutine on GateRuntime.scope that calls
 * gate.consume() before handing the result to consumeSkus. Exceptions from the subclass hooks are
 * logged and replaced by empty lists.
 */
package app.cache.consume

import app.config.listener.ListenerList
import ad.config.state.AdStateHolder as EcpmData
import app.ad.loader.GateRuntime
import app.config.AppIds
import app.config.listener.Listener
import app.config3.GatesConfig
import app.flow.collect.CancellableFlag
import kotlinx.coroutines.launch

/**
 * 消费某库存缓存中的sku
 */
abstract class ConsumeStrategy(ctx: AppIds) : StrategyBase(ctx), Listener {

    private var currentPool: ListenerList? = null

    private val gate = CancellableFlag()

    protected open fun prepareList(source: ListenerList): List<EcpmData> {
        return source.skuList
    }

    override fun onNotify(obj: Any): Boolean {
        val source = obj as ListenerList

        // A failure in prepareList becomes an empty list, so it ends in the early false return
        // below.
        val list = try {
            prepareList(source)
        } catch (ex: Exception) {
            GatesConfig.instance.getLogger("consume")
                .getTaggedLogger("")
                .error("$ctx; prepare list error", ex)
            emptyList()
        }

        if (list.isEmpty()) {
            GatesConfig.instance.getLogger("consume")
                .getTaggedLogger("")
                .warn("$ctx; notify ready but source is empty??")
            return false
        }

        // A failure here still reaches the launch below, which then runs consumeSkus with an empty
        // list and returns true.
        val sku = try {
            filterSkus(list)
        } catch (ex: Exception) {
            GatesConfig.instance.getLogger("consume")
                .getTaggedLogger("")
                .error("$ctx; filter list error", ex)
            emptyList()
        }

        try {
            sku.forEach { source.containsSku(it) }
        } catch (ex: Exception) {
            GatesConfig.instance.getLogger("consume")
                .getTaggedLogger("")
                .error("$ctx; remove sku from filtered list error", ex)
        }

        GateRuntime.scope.launch {
            gate.consume()
            consumeSkus(sku)
        }

        return true
    }

    /**
     * 过滤，然后返回要消费的sku
     */
    protected abstract fun filterSkus(list:List<EcpmData>):List<EcpmData>

    /**
     * 让子类执行消费策略
     */
    protected abstract fun consumeSkus(filtered:List<EcpmData>)

    abstract fun getPool(): ListenerList?

    // The pool it listens to, and whether it still waits there, as the sessions' consumer
    // runnables read them.
    val listeners get() = currentPool
    fun isActive() = gate.get()

    fun run() {
        val pool  = getPool()
        if (pool == null) {
            GatesConfig.instance.getLogger("consume")
                .getTaggedLogger()
                .warn("$ctx; unknown cache pool")
            return
        }
        currentPool = pool

        // The listener is added only when tryAcquire returns true; currentPool is updated either
        // way.
        if (gate.tryAcquire()) {
            pool.addListener(this)
        }
    }
}
