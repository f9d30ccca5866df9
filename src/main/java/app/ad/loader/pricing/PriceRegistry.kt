/*
 * ads keeps one ad per repo key, so a second register replaces the first, and every access holds
 * its lock. offsetFor returns the same lifetime whatever the repo and price.
 */
package app.ad.loader.pricing

import app.config.state.ConfigState
import app.timer.TimeoutConfig

/**
 * The bidding ads stocked per position, and how long a newly stocked one stays in its pool: the
 * cache's lifetime, as for any stocked ad.
 */
object PriceRegistry {
    private val ads = HashMap<String, ConfigState>()

    fun offsetFor(repo: String, price: Int): Long = TimeoutConfig.instance.timeoutMillis

    fun register(repo: String, ad: ConfigState) {
        synchronized(ads) { ads[repo] = ad }
    }

    fun remove(repo: String) {
        synchronized(ads) { ads.remove(repo) }
    }
}
