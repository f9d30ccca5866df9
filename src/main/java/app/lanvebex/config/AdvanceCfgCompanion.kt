/*
 * Holds shared lazy state for the advance config: an ApiService built on first use and a reader
 * for the same storage key that AdvanceCfgTaker writes.
 */
package app.lanvebex.config

import app.Router
import app.codec.ApiService
import app.http.ServiceFactory
import app.kvstore.AppStorage
import app.log2.LogManager
import env.config.EnvironmentRepository

internal class AdvanceCfgCompanion {
    companion object {
        private val logger = LogManager.getTaggedLogger(":Modular:advance")

        /**
         * First access needs a current environment, since !! throws when currentEnvironment() is
         * null.
         */
        val apiService: ApiService by lazy {
            ServiceFactory.createService(
                "https:" + Router.getService(
                    EnvironmentRepository::class.java, ""
                ).currentEnvironment()!!.host.business, ApiService::class.java, null, null
            )
        }

        /**
         * The saved /activity/get/state answer, which AdvanceAltTypeToken reads as its activity
         * part; "" when none is saved.
         */
        fun readSavedActivityCfg(): String = AppStorage.sharedInstance.getString("key:advance:config:data", "")
    }
}
