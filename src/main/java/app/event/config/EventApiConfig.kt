package app.event.config

class EventApiConfig {
    var api: String = "aliyun_datax_api"
    /**
     * Mutable, with a single event name as the default.
     */
    var list: List<String> = listOf("app_home_show")

    /** Reports to the named API. */
    fun customScope(api: String) {
        this.api = api
    }
}
