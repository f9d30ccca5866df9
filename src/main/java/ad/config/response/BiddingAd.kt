/*
 * One ad unit in a price group, parsed by Gson, with the ad id, price in cents and type string
 * worked out on first read and cached. The cache fields are transient, so parsing leaves them at
 * their defaults. Sorting orders units by their sort field.
 */
package ad.config.response

import ad.config.ExtraAdData
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class BiddingAd : AdBidBase(), ExtraAdData, Comparable<BiddingAd> {

    @SerializedName("rit_id")
    val ritId: Long = 0

    @SerializedName("rit_type")
    var ritType: Int = 0

    @SerializedName("rit_name")
    var ritName: String = ""

    @SerializedName("render_method")
    var renderMethod: Int = 0

    @SerializedName("rollout_size")
    var rolloutSize: Int = 0

    @SerializedName("sort")
    val sort: Int = 0

    @Transient
    var position: Int = 0

    /**
     * An empty source name reads back as "pangle".
     */
    @SerializedName("source_name")
    var sourceName: String = ""
        get() = if (field == "") "pangle" else field

    @SerializedName("rit_id_ecpm")
    var price: String = ""

    @SerializedName("bidding_type")
    var biddingType: String = ""

    @SerializedName("skip_duration")
    val skipDuration = 5

    @Transient
    var priceDecimal: BigDecimal? = null

    /**
     * Used as the ad id instead of [ritId] when not empty.
     */
    @Transient
    var customAdId: String = ""

    @Transient
    var adIdCache: String = ""

    @Transient
    var typeCache: String = ""

    /**
     * Computed once and cached; a later change to customAdId has no effect once adIdCache is set.
     */
    val adId: String
        get() {
            if (adIdCache.isEmpty()) {
                adIdCache = if (customAdId.isEmpty()) "$ritId" else customAdId
            }
            return adIdCache
        }

    /**
     * -1 marks the value as not yet computed; updatePrice sets it back to -1.
     */
    @Transient
    var priceCents = -1
        get() {
            if (field == -1) {
                if (priceDecimal == null) {
                    // An empty price counts as "0"; text that is not a number makes BigDecimal
                    // throw NumberFormatException.
                    val priceText = if (price.isEmpty()) "0" else price
                    priceDecimal = BigDecimal(priceText)
                }
                // For example, "1.239" becomes 123.9, and toInt truncates it to 123 cents; a
                // negative result is clamped to 0.
                field = priceDecimal!!.multiply(BigDecimal(100)).toInt()
                if (field < 0) field = 0
            }
            return field
        }

    /**
     * Cached on first call, so a later change to ritType, renderMethod or rolloutSize does not
     * change the result.
     */
    fun getType(): String {
        if (typeCache.isEmpty()) {
            typeCache = when (ritType) {
                1 -> if (renderMethod == 1) "yuans" else "msg"
                3 -> "splash"
                5 -> "video"
                9 -> if (rolloutSize == 1) "plaqueVideo" else "plaque"
                else -> "$ritType"
            }
        }
        return typeCache
    }

    fun isBidding(): Boolean = biddingType == "bidding"

    override fun matches(bundle: MutableMap<String, Any?>): Boolean = true

    /**
     * Resets both cached price values so the next read of priceCents parses the new price.
     */
    fun updatePrice(newPrice: String) {
        this.price = newPrice
        priceDecimal = null
        priceCents = -1
    }

    override fun toString(): String {
        return "[platform='$sourceName', id='$adId'" +
                ", price='$price', type='${this.getType()}'" +
                ", bidType='$biddingType', order=$sort]"
    }

    /**
     * Sorts in ascending order of sort; entries with equal sort compare as equal, whatever their
     * price.
     */
    override fun compareTo(other: BiddingAd): Int {
        return if (this.sort == other.sort) 0 else if (this.sort < other.sort) -1 else 1
    }

    override fun putExtra(key: String, value: String) {
    }
}
