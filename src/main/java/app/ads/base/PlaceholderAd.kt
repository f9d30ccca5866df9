/*
 * An AbstractBaseAd whose every override logs a "not support" warning under the place scope and
 * returns false or zero. Loading, showing and both bid results therefore never succeed.
 */
package app.ads.base

import ad.config.AdRecord
import ad.config.AdRequest
import app.ads.activity.ActivityProvider
import app.ads.meta.AdTag
import app.model.CloneableMarker

/**
 * Passes ctxId, a fixed "placeholder" string, position and adType to AdRecord by position.
 */
internal class PlaceholderAd(ctxId: String, adType: String, position: String) : AbstractBaseAd(AdRecord(ctxId, "placeholder", position, adType)) {
    /**
     * Returning 0 makes priority fall back to loadCount.
     */
    override val maxCount: Int
        get() {
            AdTag.withScope("place").warn("ecpm", "not support")
            return 0
        }

    override fun isExcluded(i: Int): Boolean {
        AdTag.withScope("place").warn("bidSuc", "not support")
        return false
    }

    override fun inTimes(i: Int, i2: Int, message: String): Boolean {
        AdTag.withScope("place").warn("bidFail", "not support")
        return false
    }

    override fun doShow(acReq: AdRequest, bidInfo: CloneableMarker?, adActivity: ActivityProvider): Boolean {
        AdTag.withScope("place").warn("show", "not support")
        return false
    }

    override fun doLoad(adSid: String, resp: CloneableMarker?): Boolean {
        AdTag.withScope("place").warn("load", "not support")
        return false
    }
}
