/*
 * Declares a factory, keyed by a type string, that builds ConfigState ads from records and takes
 * platform credentials.
 */
package app.ads.base

import ad.config.AdRecord
import ad.config.PlatformCredentials
import app.config.state.ConfigState

interface AdFactory {
    val type: String

    fun createAd(src: AdRecord): ConfigState
    fun bindRequest(cfg: PlatformCredentials)
}
