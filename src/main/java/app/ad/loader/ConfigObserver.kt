/*
 * Passes each config change on to AdManager's request LiveData, wrapped in a LiveDataResponse with
 * code 0.
 */
package app.ad.loader

import ad.config.AdStrategyManager as AdConfig
import app.model.LiveDataResponse
import androidx.lifecycle.Observer as y
import gates.ad.api.AdManager

class ConfigObserver : y<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws for any value that is not an AdConfig, including null.
        val value = value as AdConfig
        AdManager.getInstance().adRequests
            .setValue(LiveDataResponse(0, "", value))
    }
}
