package app.stock.track

import app.log2.LogManager

object StatService {

    /**
     * The tagged logger is created on the first access to stat, not when the object loads.
     */
    private val stat by lazy { LogManager.getTaggedLogger("stat") }

    /**
     * The splash's start of event reporting (SunData), which is not built yet: it only says so.
     */
    fun sunnyDataInit() {
        stat.info("sunny data init")
    }

}
