/*
 * Fixed-size array of strategy holders, three by default, with named accessors. first, second and
 * third throw when their slot is null. third throws an index error when size is under three.
 * firstAvailable and isCacheSlot throw when every slot is null.
 */
package ad.config

class SlotArray(
    val name: String,
    /**
     * 槽位数量
     */
    val size: Int = 3
) {
    /**
     * Every slot starts null and must be set before the non-null getters are read.
     */
    val slots = Array<StrategyHolder?>(size) { null }

    /**
     * 槽位1
     */
    val first: StrategyHolder
        get() = slots[0]!!

    /**
     * 槽位2
     */
    val second: StrategyHolder
        get() = slots[1]!!

    /**
     * 槽位3
     */
    val third: StrategyHolder
        get() = slots[2]!!

    /**
     * 槽位2是否已设置
     */
    val hasSecond get() = slots[1] != null

    /**
     * 第一个有效的广告策略
     */
    val firstAvailable: StrategyHolder
        get() = slots.first { it != null }!!

    /**
     * 策略名是否包含 _c
     */
    val isCacheSlot get() = firstAvailable.strategyName.contains("_c")
}
