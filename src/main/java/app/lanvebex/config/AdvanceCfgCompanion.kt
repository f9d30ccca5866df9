package app.lanvebex.config

import app.Router
import app.codec.ApiService
import app.http.ServiceFactory
import app.log2.LogManager
import env.config.EnvironmentRepository

/**
 * Holds a shared ApiService for the advance module.
 */
internal class AdvanceCfgCompanion {
    companion object {
        private val logger = LogManager.getTaggedLogger(":Modular:advance")

        /**
         * Built once on first access. Later environment changes do not affect this instance.
         */
        val apiService: ApiService by lazy {
            ServiceFactory.instance.createService(
                "https:" + Router.getService(
                    EnvironmentRepository::class.java, ""
                ).currentEnvironment().server.host, ApiService::class.java, null, null
            )
        }
    }
}
