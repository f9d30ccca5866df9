package app.picture.compress

import app.Router
import app.log2.LogManager
import app.version.config.ConfigService

val isAudit: Boolean
    get() {
        // When ConfigService cannot be created, audit mode is assumed on; every read is logged.
        val isAudit = Router.createService<ConfigService>()?.isBlocked() ?: true
        val msg = "ConfigUtil, audit=[$isAudit]"
        LogManager.scoped("vision:").printer.log("", msg, null)
        return isAudit
}
