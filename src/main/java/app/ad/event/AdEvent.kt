/*
 * Carries one shown or clicked ad event: its state, strategy type, source, eCPM and a mutable aid.
 */
package app.ad.event

import ad.config.AdState

data class AdEvent(
    val adState: AdState,
    val stgType: String,
    val adSourceType: String,
    val ecpm: Int,
    var aid: String
) {

    override fun toString(): String {
        return "UGroupEvent(adState=$adState, stgType=$stgType, adSourceType=$adSourceType, ecpm=$ecpm, aid=$aid)"
    }
}
