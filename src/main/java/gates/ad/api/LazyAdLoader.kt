/*
 * Loader that forwards each load to its delegate; create() supplies a DefaultAdLoader.
 */
package gates.ad.api

import ad.config.AdRequest
import app.ads.activity.ActivityProvider
import app.util.SynchronizedLazy
import kotlinx.coroutines.MainScope

class LazyAdLoader : SynchronizedLazy<AdLoader>(), AdLoader {
    companion object {
        /**
         * Kotlin lazy: the instance is built on the first read of value.
         */
        val loaderLazy = lazy { LazyAdLoader() }
    }

    val scope = MainScope()

    override fun create() = DefaultAdLoader()

    override fun load(meta: AdRequest, iAdContainer: ActivityProvider): AdInstance {
        return delegate.load(meta, iAdContainer)
    }
}
