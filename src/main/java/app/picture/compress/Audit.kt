package app.picture.compress

import app.Router
import app.version.config.ConfigService

/**
 * Whether the app runs in audit mode: the config service's block flag, as AppLauncher reads it; a
 * missing service counts as audit.
 */
fun isAudit(): Boolean = Router.createService(ConfigService::class.java, "")?.isBlocked() ?: true
