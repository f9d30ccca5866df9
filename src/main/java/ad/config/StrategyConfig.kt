/*
 * Holds per-strategy tuning that Gson reads, or that is built from three numbers for defaults, and
 * answers lookups against it. Bid cache time pairs sorted price boundaries with a parallel list of
 * durations. Discounts pair a platform list with a percent list by index.
 */
package ad.config

import com.google.gson.annotations.SerializedName
import java.util.Collections

/**
 * Strategy config, parsed from the JSON in AdSlotConfig.extra.
 */
class StrategyConfig {

    /**
     * Builds defaults: boundaries [0, 1000, greenEcpm] pair with durations 180, 600 and 1800, and
     * valueFloat sets both the rise and down numbers.
     */
    constructor(greenEcpm: Int, greenCap: Int, valueFloat: Int) {
        highEcpm = greenEcpm
        highCounts = greenCap

        bidCacheBoundaries = listOf(0, 1000, greenEcpm)
        bidCacheDurations = listOf(3 * 60, 10 * 60, 30 * 60)

        riseNum = valueFloat
        downNum = valueFloat
    }

    @SerializedName("bidInterval")
    var bidInterval: Long = 0L
        private set

    @SerializedName("alivetime")
    private var aliveTime: Long = 0L

    @SerializedName("adInterval")
    var adInterval: Long = 0L
        private set

    @SerializedName("highEcpm")
    var highEcpm: Int = 0
        private set

    @SerializedName("highCounts")
    var highCounts: Int = 0
        private set

    @SerializedName("riseNum")
    private var riseNum: Int = 0

    @SerializedName("downNum")
    private var downNum: Int = 0

    @SerializedName("discountPlatform")
    private var discounts: List<String> = emptyList()

    @SerializedName("poolCount")
    var poolCount: Int = 6
        private set

    @SerializedName("sidFillLimit")
    var maxSlots: Int = 5
        private set

    @SerializedName("bidFillLimit")
    var bidFillLimit: Int = 0
        private set

    @SerializedName("discount")
    private var discountPcts: List<Int> = emptyList()

    @SerializedName("lowEcpm")
    private var lowEcpmV2: Int = 0

    // ecpm boundaries for the bid cache durations
    @SerializedName("bidPrice")
    private var bidCacheBoundaries: List<Int> = emptyList()

    @SerializedName("bidCacheTime")
    private var bidCacheDurations: List<Int> = emptyList()

    // [from, until) ecpm ranges
    @SerializedName("silent")
    private var silentRanges: List<IntArray> = emptyList()

    @SerializedName("waitbid")
    var waitBid: Int = 3
        private set

    @SerializedName("frozen")
    var frozen: List<IntArray> = listOf(intArrayOf(2, 30), intArrayOf(5, 60), intArrayOf(10, 90), intArrayOf(30, 0))
        private set


    constructor()

    /**
     * Take boundaries [0, 1000, 3500] and durations [180, 600, 1800]. Price 1000 hits index 1 and
     * gives 600. Price 500 gets insertion point 1 and also gives 600. Price 4000 gets index 3,
     * past the end, so the last value, 1800, applies. The boundaries must be ascending for the
     * binary search.
     */
    fun getBidCacheTime(price: Int): Int {
        var index = Collections.binarySearch(bidCacheBoundaries, price)
        if (index < 0) {
            // insertion point
            index = -(index + 1)
        }
        if (bidCacheDurations.isEmpty()) return 0
        return when {
            index >= bidCacheDurations.size -> bidCacheDurations.last()
            index < 0 -> bidCacheDurations.first()
            else -> bidCacheDurations[index]
        }
    }

    /**
     * The name's position in the platform list picks a percent. A missing name, a percent list
     * that is too short, or a value of zero or less all give 100.
     */
    fun getDiscount(name: String): Int {
        val d = discounts
        val idx = d.indexOf(name)
        val pcts = discountPcts

        if (idx in pcts.indices) {
            val v = pcts[idx]
            if (v > 0) return v
        }
        return 100
    }
    /**
     * Entries shorter than two are skipped. Ranges are half-open, so ecpm 500 is silent in [500,
     * 800] but not in [300, 500].
     */
    fun isInSilentRange(ecpm: Int): Boolean {
        val silent = silentRanges
        if (silent.isEmpty()) return false

        for (range in silent) {
            if (range.size < 2) continue
            if (ecpm >= range[0] && ecpm < range[1]) return true
        }
        return false
    }

    fun getValueRange(): Pair<Int, Int> = Pair(riseNum, downNum)
}
