package ad.config.state

import app.config.AppIds
import app.config.state.ConfigState

/**
 * 广告准备状态接口
 *
 */
interface AdStateHolder {

    fun getGrade(): AdGrade

    fun getBidResult(): ConfigState

    fun setAdId(flagging: String)

    fun getAdData(): AppIds?

    fun getAdId(): String

    fun isReady(): Boolean

    fun consume()

    fun drop()

    /** Itself, as the space loader hands a cached ad on. */
    val sku: AdStateHolder get() = this

    /** Its ad, under the name the stocking observer reads it by. */
    val adObject: ConfigState get() = getBidResult()

    /**
     * 广告准备状态
     */
    enum class AdState {
        READY,
        CONSUMED,
        LOCKED,
        DROPPED
    }

    /**
     * 广告准备等级
     */
    enum class AdGrade(grade: Int) {
        /**
         * The constructor argument is not stored as a property, so callers can read only the
         * ordinal or name.
         */
        WHITE(0),
        GREEN(1)
    }
}

