/*
 * Process-wide holder of ad request settings: interceptors and result consumers are gathered
 * through chainable adders, and app events re-enable the engine through AdConfigManager.
 */
package gates.ad.api

import ad.config.AdRequest
import ad.config.AdResult
import ad.config.AdStrategyManager
import app.model.LiveDataResponse
import app.model.Result
import app.model.Transformer
import app.model.ValueCallback
import androidx.lifecycle.MutableLiveData

class AdManager {
    companion object {
        /**
         * Built on the first access of instance; getInstance is exposed to Java as instanceOf.
         */
        val instance by lazy { AdManager() }
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    //广告加载请求数据
    val adRequests = MutableLiveData<LiveDataResponse<AdStrategyManager>>()

    //广告容器ID
    var placementId = "lottery_plaque"

    //广告请求拦截器
    val interceptors = arrayListOf<Transformer<AdRequest, Result>>()

    //广告结果监听
    var consumers: MutableList<ValueCallback<in AdResult>> = mutableListOf(AdResultLogger())


    /**
     * Returns this so calls can chain; duplicates are kept, since the list allows them.
     */
    fun addConsumer(consumer: ValueCallback<in AdResult>): AdManager {
        consumers.add(consumer)
        return this
    }

    fun addInterceptor(interceptor: Transformer<AdRequest, Result>): AdManager {
        interceptors.add(interceptor)
        return this
    }

    /** An app event changed the user's group: the engine updates its ad config. */
    fun requestLoadGatesOnAppEvent() {
        // AdConfigManager forwards this to its delegate runtime; the value passed is fixed at
        // true.
        AdConfigManager.getInstance().setEnabled(true)
    }

    //请求超时时间
    var timeoutMillis = 30 * 1000L

    //自动加载广告
    var autoLoad = true

    //渠道信息
    var channel = ""
}
