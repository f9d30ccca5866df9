/*
 * Wraps an AdFactory and an AdRecord so that create() builds the ad through the factory.
 */
package ad.strategy.load

import ad.config.AdRecord
import app.ads.base.AdFactory
import app.config.state.ConfigState

class FactoryLoadStrategy(
    private val factory: AdFactory,
    val infoBundle: AdRecord
) : LoadCreator() {
    override fun create(): ConfigState {
        return factory.createAd(infoBundle)
    }
}
