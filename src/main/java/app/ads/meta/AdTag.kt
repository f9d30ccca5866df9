package app.ads.meta

import app.log2.Logger

object AdTag : Logger() {
    /**
     * tagPrefix reads this on every access, so reassigning it retags later logs.
     */
    var TAG = "gates:ad"

    /** Itself, under the name the ad tip callback logs by. */
    val logger get() = this

    override val tag: String
        get() = TAG
}
