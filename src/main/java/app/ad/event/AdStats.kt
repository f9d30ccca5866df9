/*
 * Holds ad counters and eCPM totals as plain mutable fields, plus read-only aliases that expose
 * those same fields under the names other code reads. Each alias is bound only by its getter, so
 * an alias can read a field with a different name, such as curEcpmMax returning activeTime.
 * Several aliases share one field, so curVideoExposeCount and videoShows both return
 * rewardTotalIpu and change together.
 */
package app.ad.event

class AdStats(
    var active: Long = 0,
    var totalEcpm: Long = 0,
    var avgEcpm: Long = 0,
    var maxEcpm: Long = 0,
    var videoTotalEcpm: Long = 0,
    var msgTotalEcpm: Long = 0,
    var plaqueTotalEcpm: Long = 0,
    var splashTotalEcpm: Long = 0,
    var totalIpu: Int = 0,
    var videoTotalIpu: Int = 0,
    var msgTotalIpu: Int = 0,
    var plaqueTotalIpu: Int = 0,
    var splashTotalIpu: Int = 0,
    var rewardTotalIpu: Int = 0,
    var rewardTotalEcpm: Int = 0,
    var activeCount: Int = 0,
    var showCount: Int = 0,
    var clickCount: Int = 0,
    var requestCount: Int = 0,
    var fillCount: Int = 0,
    var requestTotalIpu: Int = 0,
    var requestTotalEcpm: Int = 0,
    var fillTotalIpu: Int = 0,
    var fillTotalEcpm: Int = 0,
    var lastActiveTime: Int = 0,
    var activeTime: Long = 0
) {

    /**
     * Prints only the 13 fields from active through splashTotalIpu, comma-separated inside square
     * brackets; the counters after them are left out.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder("[")
        stringBuilder.append("active=").append(active).append(", ")
        stringBuilder.append("totalEcpm=").append(totalEcpm).append(", ")
        stringBuilder.append("avgEcpm=").append(avgEcpm).append(", ")
        stringBuilder.append("maxEcpm=").append(maxEcpm).append(", ")
        stringBuilder.append("videoTotalEcpm=").append(videoTotalEcpm).append(", ")
        stringBuilder.append("msgTotalEcpm=").append(msgTotalEcpm).append(", ")
        stringBuilder.append("plaqueTotalEcpm=").append(plaqueTotalEcpm).append(", ")
        stringBuilder.append("splashTotalEcpm=").append(splashTotalEcpm).append(", ")
        stringBuilder.append("totalIpu=").append(totalIpu).append(", ")
        stringBuilder.append("videoTotalIpu=").append(videoTotalIpu).append(", ")
        stringBuilder.append("msgTotalIpu=").append(msgTotalIpu).append(", ")
        stringBuilder.append("plaqueTotalIpu=").append(plaqueTotalIpu).append(", ")
        stringBuilder.append("splashTotalIpu=").append(splashTotalIpu)
        stringBuilder.append("]")
        return stringBuilder.toString()
    }

    // The names the ad-space request reads them by: today's shows per type, the totals, and
    // today's highest and the total eCPM.
    val curVideoExposeCount get() = rewardTotalIpu
    val curFeedExposeCount get() = rewardTotalEcpm
    val curInterstitialExposeCount get() = activeCount
    val curSplashExposeCount get() = showCount
    val adExposeTotal get() = totalIpu
    val videoExposeTotal get() = videoTotalIpu
    /**
     * This alias reads the Long activeTime, so it is a Long like ecpmTotal, while most other
     * aliases are Int.
     */
    val curEcpmMax get() = activeTime
    val ecpmTotal get() = totalEcpm

    // Today's clicks, shows and repeated clicks per type, as the daily limits read them.
    val videoClicks get() = clickCount
    val msgClicks get() = requestCount
    val plaqueClicks get() = fillCount
    val splashClicks get() = requestTotalIpu
    /**
     * The show aliases read the same four fields as the cur…ExposeCount aliases above, so the two
     * sets always agree.
     */
    val videoShows get() = rewardTotalIpu
    val msgShows get() = rewardTotalEcpm
    val plaqueShows get() = activeCount
    val splashShows get() = showCount
    /**
     * The repeated-click limits read four fields that are separate from the plain click counters
     * above.
     */
    val videoLimitClicks get() = requestTotalEcpm
    val msgLimitClicks get() = fillTotalIpu
    val plaqueLimitClicks get() = fillTotalEcpm
    val splashLimitClicks get() = lastActiveTime
}
