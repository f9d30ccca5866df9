package app.ad.loader

import ad.config.AdStrategyManager as AdConfig
import app.model.LiveDataResponse
import g.r.y
import gates.ad.api.AdManager

class ConfigObserver : y {
    override fun a(value: Any?) {
        // Any value that is not an AdConfig, null included, fails this cast.
        val value = value as AdConfig
        AdManager.getInstance().adRequests
            .l(LiveDataResponse(0, "", value))
    }
}
