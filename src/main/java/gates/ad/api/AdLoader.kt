/*
 * Single-method interface that turns an ad request and a container into an ad instance.
 */
package gates.ad.api

import ad.config.AdRequest
import app.ads.activity.ActivityProvider

/**
 * 广告加载实现
 * */
fun interface AdLoader {
    fun load(meta: AdRequest, iAdContainer: ActivityProvider): AdInstance
}
