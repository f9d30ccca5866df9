/*
 * Collects the fields reported for one ad request, with the group id and ad type taken from a rit
 * group.
 */
package ad.config.response

class AdReportInfo {
    var adType = ""
    var ritId = ""
    var groupId = ""
    var sourceName = ""
    var ritName = ""
    var pageName = ""
    var pageId = ""
    var reason = ""
    var count = 0
    var payload: Any? = null
    var spaceType = 0
    var ritReqId = ""

    // The names the space loader fills it by.
    var crowdId: String
        get() = groupId
        set(value) {
            groupId = value
        }

    fun bindSlot(bean: AdSlotInfo?) = setSlotInfo(bean)

    /**
     * Clears reason and sets groupId and adType from the group.
     */
    fun setSlotInfo(bean: AdSlotInfo?) {
        reason = ""
        // String concatenation turns ritGroupId 42 into "42", and a null bean into "null".
        groupId = "" + bean?.ritGroupId
        // A null bean counts as 0 and gives "unknown"; for example, type 5 gives "plaque".
        adType = when (bean?.adType ?: 0) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            in 4..6 -> "plaque"
            else -> "unknown"
        }
    }
}
