package app.ad.loader

import ad.config.AdStrategyManager as AdConfig
import ad.config.AdConfigResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.util.concurrent.atomic.AtomicReference

object AdConfigHolder {
    private val pendingAlias = AtomicReference<String?>()

    private val processState = MutableLiveData<Any>()
    private val configSource = MutableLiveData<AdConfigResponse>()
    // 当前广告配置，由 configSource 经 ConfigMapper 映射而来
    val config: LiveData<AdConfig> = Transformations.map(configSource, ConfigMapper)
}
