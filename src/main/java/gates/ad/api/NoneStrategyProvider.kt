/*
 * Implements AdInfoProvider with fixed values, so every read of type, app id, key, placements or
 * name returns the same string.
 */
package gates.ad.api

import ad.config.AdInfoProvider

/**
 * AdConfigManager's provider until GateService hands in the app's own: every field is empty.
 */
class NoneStrategyProvider : AdInfoProvider {
    override val type: String = ""
    override val appId: String = ""
    override val appKey: String = ""
    override val placements: String = ""
    override val name: String = ""
}
