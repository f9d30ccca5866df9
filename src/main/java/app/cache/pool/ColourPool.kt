/*
 * Keeps ad entries in two sorted lists, white and green, inherited from DualPool, and enforces
 * caps when onSkuChanged inserts an entry under the shared lock. A green entry that pushes the
 * green list over greenCap first evicts every bidding white entry, and then the green tail is
 * trimmed. White bidding entries ranked past bidValueIndexLimit are rejected, and white entries
 * are capped both by bidding count and by whiteCap. trimPool cuts a list's tail and tags each
 * removed entry through setAdId. After each insert or removal, availableFlow is refreshed to show
 * whether the white pool has reached whiteCap.
 */
package app.cache.pool

import ad.config.state.AdStateHolder
import ad.config.state.AdStateHolder.AdGrade
import e.s.a.cache.pool.SortedLists
import app.config.listener.ListenerSource
import app.config3.GatesConfig
import gates.ad.api.AdConfigManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class ColourPool(
    name: String,
    val bidValueIndexLimit: Int,
    private var whiteCap: Int,
    private var greenCap: Int
) : DualPool(name), ListenerSource {

    /**
     * Lazy, so the first read of stateFlow seeds it with the current isEnabled; containsSku and
     * onSkuChanged push later values.
     */
    private val availableFlow by lazy { MutableStateFlow(isEnabled) }

    override val stateFlow: Flow<Boolean>
        get() = availableFlow

    private val comparator2 = SkuComparator()
    private val logger = GatesConfig.instance
        .withScope("pool")
        .getTaggedLogger("colour:${name}")

    /**
     * Half of whiteCap, at least 1: whiteCap 5 gives 2, and whiteCap 1 gives 1.
     */
    private var bidCountLimit = (whiteCap / 2).coerceAtLeast(1)

    override val isEnabled: Boolean
        get() {
            return whitePool.size >= whiteCap
        }

    /**
     * Removes the sku from whichever list holds it, stopping at the first hit, and returns whether
     * any list held it.
     */
    override fun containsSku(sku: AdStateHolder): Boolean {
        var contains = false
        synchronized(lock) {
            for (list in skuLists) {
                contains = list.remove(sku)
                if (contains) break
            }
        }
        availableFlow.value = isEnabled
        return contains
    }

    override fun onSkuChanged(sku: AdStateHolder) {
        synchronized(lock) {
            insertSku(sku)
        }
        // Listeners are notified only while the pool is non-empty.
        if (isActive) {
            notifyListeners()
        }
        availableFlow.value = isEnabled
    }

    protected open fun insertSku(sku: AdStateHolder) {
        val isGreen = sku.getGrade() == AdGrade.GREEN
        val isBidding = sku.getBidResult().isBidding

        if (isGreen) {
            val list = greenList
            // The list is sorted by SkuComparator, so a negative search result is inverted into
            // the insertion point that keeps that order.
            var index = SortedLists.binarySearch(list, sku, comparator2)
            if (index < 0) index = index.inv()
            if (index >= list.size) list.add(sku) else list.add(index, sku)

            // check if len of green is over the max len
            if (greenCap > 0 && greenList.size > greenCap) {
                // get rid of the white if it's bidding
                val whiteIter = whitePool.iterator()
                // Runs under the caller's lock; each bidding white entry is removed and tagged
                // toolow, whatever its rank.
                logger.debug("checking to drop [white] cause [green] full:")
                while (whiteIter.hasNext()) {
                    val next = whiteIter.next()
                    if (next.getBidResult().isBidding) {
                        logger.debug("---- dropping [white]: ${next.getBidResult()}")
                        whiteIter.remove()
                        next.setAdId("toolow")
                    }
                }

                // If the new entry itself was cut from the green tail, return without calling
                // drop() or logging.
                if (trimPool(greenList, "green", greenCap, sku).second) {
                    return
                }
            }
        } else {
            var index = SortedLists.binarySearch(whitePool, sku, comparator2)
            if (index < 0) index = index.inv()

            // we only accept index in certain range
            if (whitePool.size > bidValueIndexLimit) {
                // Example: with limit 3 and white size 5, a bidding entry landing at index 4 is
                // tagged toolow and never inserted.
                if (isBidding && index > bidValueIndexLimit) {
                    // report low
                    sku.setAdId("toolow")

                    // the smaller the prior, the tail of the list
                    // check if we overflow the white list
                    val list = whitePool
                    if (whiteCap > 0 && list.size > whiteCap) {
                        // Clears every white entry from index whiteCap onward.
                        list.subList(whiteCap, list.size).apply {
                            toList()
                            clear()
                        }
                    }

                    logPools()
                    return
                }
            }

            if (index >= whitePool.size) whitePool.add(sku) else whitePool.add(index, sku)
            // check if len of white is over the bid count limit
            if (bidCountLimit > 0 && whitePool.size > bidCountLimit) {
                // Copies the bidding entries in their sorted order, so trimPool on the copy cuts
                // the lowest-ranked bidders; with limit 2 and three bidders, the third is cut from
                // the copy and then removed from whitePool.
                val bidding = whitePool.filterTo(ArrayList()) {
                    it.getBidResult().isBidding
                }

                if (bidding.size > bidCountLimit) {
                    logger.debug("bidding on count limit. current:[white:${whitePool.size}, bid:${bidding.size}, bidCLimit:$bidCountLimit]")

                    val (indexed, contained) = trimPool(
                        bidding, "white:bid",
                        bidCountLimit, sku
                    )
                    if (indexed.isNotEmpty()) {
                        val whiteIter = whitePool.iterator()
                        while (whiteIter.hasNext()) {
                            if (indexed.contains(whiteIter.next())) {
                                whiteIter.remove()
                            }
                        }
                    }

                    if (contained) {
                        return
                    }
                }
            }

            // Final cap on the whole white list, applied after the bidding trim.
            if (whiteCap > 0 && whitePool.size > whiteCap) {
                val (_, contained) = trimPool(whitePool, "white", whiteCap, sku)
                if (contained) {
                    return
                }
            }
        }

        // Reached only when the new entry is still in its list after every trim.
        sku.drop()
        logPools()
    }

    /**
     * Cuts every entry from index maxCount onward when maxCount is positive and the list is
     * longer, logs the surviving head, and tags each cut entry: the entry being inserted gets
     * toolow, ready entries get timeout, and others get repl. Returns the cut entries and whether
     * used was among them.
     */
    protected fun trimPool(
        list: ArrayList<AdStateHolder>,
        deport: String,
        maxCount: Int,
        used: AdStateHolder
    ): Pair<List<AdStateHolder>, Boolean> {
        val indexed = if (maxCount > 0 && list.size > maxCount) list.subList(maxCount, list.size).run {
            toList().also {
                clear()
            }
        } else emptyList()
        if (indexed.isNotEmpty()) {
            // Falls back to an empty string if reading the head throws.
            val low = try {
                list.first().run { "aid: ${getAdId()}, ${getBidResult()}" }
            } catch (e: Exception) {
                ""
            }
            logger.info("reducing [$deport], cap: $maxCount, drop: ${indexed.size}; high: [$low]")
            if (AdConfigManager.config().verboseLog) {
                indexed.forEach {
                    logger.debug("---- dropping [$deport]: ${it.getBidResult()}")
                }
            }
        }
        indexed.forEach {
            it.setAdId(if (it == used) "toolow" else if (it.isReady()) "timeout" else "repl")
        }
        return indexed to indexed.contains(used)
    }

}
