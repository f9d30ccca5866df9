package app.ads.meta

import app.log2.Logger

object AdTag : Logger() {
    /**
     * tagPrefix reads this on every access, so reassigning it retags later logs.
     */
    var TAG = "gates:ad"

    override val tag: String
        get() = TAG
}
