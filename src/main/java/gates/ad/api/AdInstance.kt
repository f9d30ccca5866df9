package gates.ad.api

import ad.config.AdState
import androidx.lifecycle.LiveData

/**
 * 广告实例
 * */
interface AdInstance {
    /**
     * DefaultAdLoader's failed instance reports LOAD_FAIL, id "0" and ecpm -1.
     */
    val status: LiveData<AdState>
    val id:String
    val ecpm:Int

    /** Shows the loaded ad in the container; false when it can't. */
    fun tryShow(container: app.ads.activity.ActivityProvider): Boolean = false
}
