/*
 * Combines several ListenerList pools into one read-only view ordered by SkuComparator, all
 * guarded by one lock object. Each listener added to the merge pool is wrapped in a
 * ReadyOnlyNotifyListener and registered on every pool present at that moment. The first
 * notification from any of those pools detaches the wrapper from all of them on a background
 * coroutine and then notifies the merge pool's own listeners. Entries cannot be added directly;
 * they come only through the added pools, and matches reports their priorities into a bundle.
 */
package app.cache.pool

import ad.config.StrategyFilter
import ad.config.state.AdStateHolder
import androidx.collection.ArraySet
import e.s.a.cache.pool.SortedLists
import app.config.listener.Listener
import app.config.listener.ListenerList
import app.config3.GatesConfig
import app.flow.collect.CancellableFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MergeCachePool(val name: String) : ListenerList(), StrategyFilter {

    val logger = GatesConfig.instance.withScope("pool").getTaggedLogger("merge:$name")
    /**
     * SupervisorJob keeps one failing launch from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val pools = ArrayList<ListenerList>()
    private val poolSet = ArraySet<ListenerList>()
    val listeners2 = ArraySet<ReadyOnlyNotifyListener>()

    inner class ReadyOnlyNotifyListener(downStream: Listener) : Listener {

        private val readyFlag = CancellableFlag()
        val pools = ArrayList<ListenerList>()

        override fun onNotify(source: Any): Boolean {
            val that = source as ListenerList
            // tryAcquire lets only the first notification through, so downstream is notified once
            // per wrapper.
            if (readyFlag.tryAcquire()) {
                logger.debug("on ready for consume [back: $that]")
                scope.launch {
                    // release
                    release()
                    // notify downstream
                    notifyListeners()
                }
            }
            // NamedPool.onListenerAdded removes a listener whose onNotify returns true.
            return true
        }

        fun release() {
            synchronized(lock) {
                pools.forEach { it.removeListener(this) }
                listeners2.remove(this)
            }
        }
    }

    private val comparator = SkuComparator()
    val lock = comparator

    override val skuList: List<AdStateHolder>
        get() {
            synchronized(lock) {
                if (isEmpty) return emptyList()
                return pools.fold(ArrayList<AdStateHolder>(pools.size)) { out, list ->
                    val first = list.currentSku ?: return@fold out
                    var index = SortedLists.binarySearch(out, first, comparator)
                    if (index < 0) index = index.inv()
                    if (index >= out.size) out.add(first) else out.add(index, first)
                    out
                }
            }
        }

    fun attach(recently: Listener) {
        val listener = ReadyOnlyNotifyListener(recently)
        synchronized(lock) {
            // Only pools already added are covered; a pool added later does not get this wrapper.
            pools.forEach {
                it.addListener(listener)
                listener.pools.add(it)
            }
            listeners2.add(listener)
        }
    }

    fun addPool(pool: ListenerList): Boolean {
        // Duplicate pools are rejected with false; the set and the list are kept in step under the
        // lock.
        val i = poolSet.indexOf(pool)
        if (i >= 0) return false

        synchronized(lock) {
            if (poolSet.add(pool)) pools.add(pool)
        }
        return true
    }

    override fun onSkuChanged(sku: AdStateHolder) {
        throw IllegalStateException("not support add")
    }

    override val isActive: Boolean
        get() = !isEmpty

    override fun onListenerAdded(recently: Listener) {
        attach(recently)
    }

    override fun containsSku(sku: AdStateHolder): Boolean {
        synchronized(lock) {
            for (it in pools) {
                if (it.containsSku(sku)) {
                    return true
                }
            }
        }
        return false
    }

    override val currentSku: AdStateHolder?
        get() {
            synchronized(lock) {
                if (isEmpty) return null
                // Picks the smallest entry by comparator, so non-ready entries with the highest
                // priority come first; null heads sort last and are chosen only if every pool has
                // none.
                return this.pools.map { it.currentSku }.minWithOrNull(comparator)
            }
        }

    /**
     * Always returns true; for name x and priorities 5 and 3 it writes x_cache=2 and x_ecpm=5,3.
     */
    override fun matches(bundle: MutableMap<String, Any?>): Boolean {
        val priorities = loadSkuList().map { it.getBidResult().priority }
        bundle["${name}_cache"] = priorities.size.toString()
        bundle["${name}_ecpm"] = priorities.joinToString(",") { it.toString() }
        return true
    }

    override fun loadSkuList(): List<AdStateHolder> {
        return synchronized(lock) { SortedLists.mergeSorted(comparator, *pools.map { it.loadSkuList() }.toTypedArray()) }
    }

    override val size: Int
        get() = synchronized(lock) {
            pools.fold(0) { acc, list -> acc + list.size }
        }

    override fun toString(): String {
        return "merge:$name"
    }
}
