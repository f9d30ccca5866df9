package ad.config

import androidx.collection.SparseArrayCompat

/**
 * Runtime view of a strategy: its normal and bidding sids and its ecpm layers.
 */
class StrategyHolder(val strategy: AdSlotConfig) {
    /**
     * Filled in AdStrategyManager init. One holder can back several group slots.
     */
    val normalSids: MutableList<String> = ArrayList()
    val biddingSids: MutableList<String> = ArrayList()
    /**
     * Stays empty when the strategy has no sids.
     */
    var layerOrder: IntArray = IntArray(0)

    /** ecpm -> bucket of units that share this ecpm */
    val layers: SparseArrayCompat<AdBucket> = SparseArrayCompat(10)

    val strategyName: String get() = strategy.name.orEmpty()
    val strategyType: String get() = strategy.type.orEmpty()
}
