/*
 * Immutable value naming an ad space, its slot and type.
 */
package app.ad.info

data class AdInfo(
    val spaceName: String,
    val spaceId: String,
    val slotId: String,
    val spaceType: String
)
