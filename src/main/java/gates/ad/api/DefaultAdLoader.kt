/*
 * Fallback loader: every load, whatever the request, returns a new ad already marked as failed.
 */
package gates.ad.api

import ad.config.AdRequest
import ad.config.AdState
import androidx.lifecycle.LiveData
import app.ads.activity.ActivityProvider
import androidx.lifecycle.MutableLiveData

class DefaultAdLoader : AdLoader {
    override fun load(meta: AdRequest, iAdContainer: ActivityProvider): AdInstance {
        return LoadFailedAd()
    }

    /**
     * Fixed values: id is 0, ecpm is -1, and tryShow keeps its false default.
     */
    class LoadFailedAd : AdInstance {
        override val status: LiveData<AdState> = MutableLiveData(AdState.LOAD_FAIL)

        override val id: String = "0"

        override val ecpm: Int
            get() = -1

    }
}
