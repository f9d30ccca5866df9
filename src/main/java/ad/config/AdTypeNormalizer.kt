/*
 * Matches type names ignoring case and returns the canonical spelling, e.g. "PLAQUEVIDEO" gives
 * "plaqueVideo"; an unknown name comes back unchanged.
 */
package ad.config

object AdTypeNormalizer {
    fun normalize(typeName: String): String = when (typeName.lowercase()) {
        "banner" -> "banner"
        "plaque" -> "plaque"
        "splash" -> "splash"
        "msg" -> "msg"
        "draw" -> "draw"
        "video" -> "video"
        "yuans" -> "yuans"
        "plaquevideo" -> "plaqueVideo"
        else -> typeName
    }
}
