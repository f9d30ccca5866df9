/*
 * Holds one ad slot's settings as Gson parses them from JSON, with each field bound to its key by
 * @SerializedName. Keys missing from the JSON keep the initializer defaults, such as 0 or null.
 * subConfig is filled in after parsing.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class AdSlotConfig {

    @SerializedName("type")
    val type: String? = null

    @SerializedName("delay")
    private val delay = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("desc")
    private val description: String? = null

    /**
     * Null when the JSON has no "sids" key.
     */
    @SerializedName("sids")
    val slotIds: List<String>? = null

    @SerializedName("automodel")
    private val autoModel = 0

    @SerializedName("loadmodel")
    private val loadModel = 0

    @SerializedName("bidmodel")
    private val bidModel = 0

    @SerializedName("atimeout")
    private val adTimeout = 0

    @SerializedName("ctimeout")
    private val closeTimeout = 0

    @SerializedName("ishigh")
    private val isHigh: String? = null

    @SerializedName("model")
    private val model: String? = null

    @SerializedName("loadmax")
    private val loadMax = 0

    @SerializedName("clickmax")
    val clickMax = 0

    @SerializedName("clicklimit")
    val clickLimit = 0

    @SerializedName("showmax")
    val showMax = 0

    @SerializedName("strategy")
    val strategy: String? = null

    @SerializedName("adpos_type")
    private val adposType: String? = null

    @SerializedName("floor")
    private val floor = 0

    @SerializedName("mulnum")
    private val mulNum = 0

    @SerializedName("loop")
    val loop: String? = null

    @SerializedName("interval")
    val interval = 0

    @SerializedName("ltInterval")
    private val ltInterval = 0

    /**
     * Empty rather than null when "extra" is absent.
     */
    @SerializedName("extra")
    val extra: String = ""

    /**
     * Marked transient, so Gson neither reads nor writes it; it stays null until code sets it
     * after parsing.
     */
    @Transient
    var subConfig: StrategyConfig? = null
}
