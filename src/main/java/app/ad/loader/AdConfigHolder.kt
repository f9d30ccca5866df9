package app.ad.loader

import ad.config.AdStrategyManager as AdConfig
import ad.config.AdConfigResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import java.util.concurrent.atomic.AtomicReference

object AdConfigHolder {
    private val pendingAlias = AtomicReference<String?>()

    private val processState = MutableLiveData<Any>()
    private val configSource = MutableLiveData<AdConfigResponse>()
    // 当前广告配置，由 configSource 经 ConfigMapper 映射而来
    val config: LiveData<AdConfig> = configSource.map { ConfigMapper.INSTANCE.apply(it) as AdConfig }
}

/** Follows every strategy config the holder gets, for as long as the app runs. */
fun LiveData<AdConfig>.observeStrategy(observer: Observer<in AdConfig>) = observeForever(observer)
