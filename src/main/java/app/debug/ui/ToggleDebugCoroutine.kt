/*
 * Invoking it asks ConfigProxy's service to fetch config data, passing true.
 */
package app.debug.ui

import app.version.config.ConfigProxy
import kotlinx.coroutines.CoroutineScope

class ToggleDebugCoroutine {

    suspend operator fun invoke(scope: CoroutineScope) {
        ConfigProxy.service.fetchConfigData(true)
    }

}
