/*
 * Registers two route paths with DRouter, each class published through @Service as the
 * implementation of its provider interface, so the debug panel can look up a path by interface.
 */
package app.debug.ui

import app.service.api.alt.AltUrlProvider
import app.service.api.server.ServerUrlProvider
import com.didi.drouter.annotation.Service

/** The debug panel's entry to the developer launcher (DebugMainActivity). */
@Service(function = [ServerUrlProvider::class])
class DebugMainUrlProvider : ServerUrlProvider {
    override fun getUrl() = "/debug/main"
}

/** The debug panel's entry to the web tools (ToolsActivity). */
@Service(function = [AltUrlProvider::class])
class ToolsUrlProvider : AltUrlProvider {
    override fun getUrl() = "/debug/tools"
}
