/*
 * Reads audit mode from the config service's blocked flag and logs it; if the service is missing,
 * audit counts as on.
 */
package app.picture.compress

import app.Router
import app.log2.LogManager
import app.version.config.ConfigService

fun isAudit(): Boolean {
        val isAudit = Router.createService(ConfigService::class.java, "")?.isBlocked() ?: true
        val msg = "ConfigUtil, audit=[$isAudit]"
        LogManager.getTaggedLogger("vision:").logger.info("", msg, null)
        return isAudit
}
