/*
 * Holds global ad settings filled by Gson from JSON keys named by the SerializedName annotations:
 * four integer settings and four nullable string lists. All fields are private, so nothing outside
 * the class can read them.
 */
package ad.config

import com.google.gson.annotations.SerializedName

/**
 * Global ad settings container.
 */
class AdSettings {

    /**
     * The integer fields keep 0 when the JSON lacks their key.
     */
    @SerializedName("adInterval")
    private var adInterval = 0

    @SerializedName("checkInvalidInterval")
    private var checkInvalidInterval = 0

    @SerializedName("reLoadInterval")
    private var reLoadInterval = 0


    @SerializedName("shield")
    private var shield = 0

    /**
     * Stays null, not empty, when the "banner" key is absent; the other three lists behave the
     * same.
     */
    @SerializedName("banner")
    private var bannerSids: List<String>? = null

    @SerializedName("plaque")
    private var plaqueSids: List<String>? = null

    @SerializedName("msg")
    private var msgSids: List<String>? = null

    @SerializedName("icon")
    private var iconSids: List<String>? = null

    /**
     * Default is 2 when not provided.
     */
    @SerializedName("preload")
    private var preload: Int = 2

}
