/*
 * Holds two lists ordered by SkuComparator, index 0 white and index 1 green, guarded by the array
 * that contains them. Readers see the pool as the combined lists: size sums them, loadSkuList
 * merges them, skuList takes only each list's head, and currentSku picks the head with the highest
 * priority.
 */
package app.cache.pool

import ad.config.state.AdStateHolder
import e.s.a.cache.pool.SortedLists
import app.config3.GatesConfig.Companion.instance as TAG
import gates.ad.api.AdConfigManager

abstract class DualPool internal constructor(
    name: String
) : NamedPool(name) {
    val comparator = SkuComparator()
    val skuLists = arrayOf(
        ArrayList<AdStateHolder>(8), // white list
        ArrayList<AdStateHolder>(8), // green list
    )

    /**
     * Subclasses synchronize on this same array when changing either list.
     */
    protected val lock = skuLists

    override val skuList: List<AdStateHolder>
        get() {
            if (isEmpty) return emptyList()
            // merge sort with size at 2
            return skuLists.fold(ArrayList<AdStateHolder>(skuLists.size)) { out, list ->
                val first = list.firstOrNull() ?: return@fold out
                var index = SortedLists.binarySearch(out, first, comparator)
                if (index < 0) index = index.inv()
                if (index >= out.size) out.add(first) else out.add(index, first)
                out
            }
        }

    protected fun logPools() {
        if (AdConfigManager.config().verboseLog) {
            TAG.withScope("inv:pool").debug("[$name]", "final pool entire size:($size)")
            skuLists.forEachIndexed { index, skuList ->
                TAG.withScope("inv:pool").debug(
                    "----", "[$index] pool:(${skuList.size}) "
                            + "[${
                        skuList.joinToString {
                            "(${it.getBidResult()})"
                        }
                    }]"
                )
            }
        }
    }

    override val currentSku: AdStateHolder?
        get() {
            synchronized(lock) {
                if (isEmpty) return null
                // Compares heads by raw priority only; on equal priorities the strict greater-than
                // keeps the earlier list, so white wins a tie with green.
                val (i, n) = skuLists.foldIndexed(-1 to Int.MIN_VALUE) { index, (maxPositive, maxValue), elements ->
                    elements.firstOrNull()?.let { element ->
                        if (element.getBidResult().priority > maxValue) {
                            index to element.getBidResult().priority
                        } else maxPositive to maxValue
                    } ?: (maxPositive to maxValue)
                }
                return skuLists[i].first()
            }
        }

    protected val greenList get() = skuLists[1]
    protected val whitePool get() = skuLists[0]

    override val isActive: Boolean
        get() = !isEmpty

    override val size: Int
        get() = skuLists.sumOf { it.size }

    /**
     * Merges both sorted lists into one list ordered by comparator.
     */
    override fun loadSkuList(): List<AdStateHolder> = SortedLists.mergeSorted(comparator, *skuLists)
}
