/*
 * Singleton whose create() returns a new AdPlaceholder, typed as Any.
 */
package gates.ad.api

import app.util.SynchronizedLazy

object PlaceholderFactory : SynchronizedLazy<Any>() {

    override fun create(): Any {
        return AdPlaceholder()
    }

}
