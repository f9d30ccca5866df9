package app.config.state

import ad.config.AdRequest
import ad.config.ExtraAdData
import app.ads.activity.ActivityProvider
import app.model.CloneableMarker

interface ConfigState: StateCheck, ExtraAdData {

    val rawType: String

    val code: String

    val priority: Int

    // A bid ad: its record says so (AbstractBaseAd's isEnabled is the record's bid flag).
    val isBidding: Boolean get() = isEnabled

    val source: String

    val placement: String

    val params: Pair<String, String>

    val maxCount: Int

    val loadCount: Int

    fun reset()

    fun shouldShow(marker: CloneableMarker?, listener: StateListener): Boolean

    /**
     * Returns a Boolean and also takes a callback, so a result can come both immediately and later
     * through onFinish.
     */
    fun tryShow(
        adRequest: AdRequest,
        marker: CloneableMarker?,
        activityProvider: ActivityProvider,
        callback: StateCallback
    ): Boolean

    fun onClick()

    fun onClose()

    // The names the engine's workers and reporters use: a bidding ad gets the win notice with its
    // price (isExcluded) or the loss notice (inTimes); its floor is the unit's configured eCPM.
    fun isIdle() = isBidding
    fun isAvailable() = isBidding
    fun setAdId(price: Int) = isExcluded(price)
    fun setLoss(ecpm: Int, code: Int, msg: String) = inTimes(ecpm, code, msg)
    val craftId: String get() = placement
    val ecpm: Int get() = priority
    fun getPrice() = priority
    fun getFloorPrice(): Int = (this as? app.ads.base.AbstractBaseAd)?.info?.adObject?.ecpm ?: 0
    fun setExtra(key: String, value: String) = putExtra(key, value)
    fun load(marker: CloneableMarker?, listener: StateListener) = shouldShow(marker, listener)
    fun cancel() = reset()
    fun getLogTag() = toString()
}
