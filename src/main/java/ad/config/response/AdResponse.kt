package ad.config.response

/**
 * Has no Gson names, and both slot and report may be null.
 */
class AdResponse {
    var type: String = ""
    var slot: AdSlotInfo? = null
    var report: AdReportInfo? = null
}
