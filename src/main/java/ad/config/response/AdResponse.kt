package ad.config.response

/**
 * Has no Gson names, and both slot and report may be null.
 */
class AdResponse {
    var type: String = ""
    var slot: AdSlotInfo? = null
    var report: AdReportInfo? = null

    var spaceId: String = ""
    var requestId: String = ""

    // The rit group, under the name the space waterfall reads it by.
    val rit get() = slot
}
