package app.network

/**
 * Network settings of the HTTP layer. While useSystemProxy is off, ServiceFactory's clients connect
 * directly and ignore the system's proxy settings.
 */
class NetworkConfig private constructor() {

    @Volatile
    var useSystemProxy: Boolean = java.lang.Boolean.getBoolean("app.network.useSystemProxy")

    companion object {
        val instance: NetworkConfig by lazy { NetworkConfig() }
    }
}
