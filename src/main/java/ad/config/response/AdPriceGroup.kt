/*
 * Holds three lists of BiddingAd parsed from the binding, price and bottom keys.
 */
package ad.config.response

import app.base.common.util.helper.CoroutineHelper
import com.google.gson.annotations.SerializedName

class AdPriceGroup {

    @SerializedName("binding")
    val bindingList: MutableList<BiddingAd>? = null

    @SerializedName("price")
    var priceList: MutableList<BiddingAd>? = null

    @SerializedName("bottom")
    val bottomList: MutableList<BiddingAd>? = null

    /**
     * Passes each non-null list to CoroutineHelper.clearRefs; a list whose key was absent is still
     * null and is skipped.
     */
    fun clearLists() {
        bindingList?.let { CoroutineHelper.clearRefs(it) }
        priceList?.let { CoroutineHelper.clearRefs(it) }
        bottomList?.let { CoroutineHelper.clearRefs(it) }
    }
}
