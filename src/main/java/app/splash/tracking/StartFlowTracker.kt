/*
 * Provides the analytics helpers for the startup flow, where every event carries a param1 to
 * param3 map.
 */
package app.splash.tracking

object StartFlowTracker : BaseAnalytics() {

    fun trackAgree() {
        val params = createDefaultParams().apply {
            this["param1"] = "agreement"
            this["param3"] = "agree"
        }
        trackClick("app_start_flow", params)
    }

    /**
     * Returns a new map on each call, so callers can overwrite keys freely. Callers here leave
     * param2 empty.
     */
    fun createDefaultParams() = mutableMapOf<String, String>().apply {
        this["param1"] = ""
        this["param2"] = ""
        this["param3"] = ""
    }
}
