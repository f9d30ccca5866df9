/*
 * Forwards ConfigSource calls to the ConfigService returned by Router at initialization and adds
 * fallbacks on top. waitAppVersionCfg always produces a non-null AppVersionCfg, taken from the
 * cache, from a timed remote fetch, or from a default with pass set to true. It posts that result
 * to appVersionCfgLiveData. isBlocked reads only the cached config.
 */
package app.version.config

import app.Router
import app.log2.LogManager
import app.version.config.model.ActivityCfg
import app.version.config.model.AdvanceCfg
import app.version.config.model.AppVersionCfg
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 配置模块服务代理，调用转发给注册的配置服务
 */
object ConfigProxy: ConfigSource {

    var service = Router.getService(ConfigService::class.java, "")
    var advanceCfgLiveData: MutableLiveData<AdvanceCfg> = MutableLiveData()
    var activityCfgLiveData: MutableLiveData<ActivityCfg> = MutableLiveData()
    var appVersionCfgLiveData: MutableLiveData<AppVersionCfg> = MutableLiveData()

    override suspend fun fetchConfigInfo(update: Boolean): AppVersionCfg? {
        return service.fetchConfigInfo(update)
    }

    override fun getAppVersionCfg(): AppVersionCfg? {
       return service.getAppVersionCfg()
    }

    override suspend fun fetchConfigData(update: Boolean): AdvanceCfg? {
        return service.fetchConfigData(update)
    }

    override fun getActivityCfg(): ActivityCfg? {
        return service.getActivityCfg()
    }


    fun createDefaultAppVersionCfg() : AppVersionCfg{
        val result = AppVersionCfg().apply {
            setPass(true)
        }
        LogManager.logFormatted(":Modular", "appVersionCfg default:${result}");
        return result
    }

    override fun isBlocked(): Boolean {
        // A missing cached config counts as blocked, whereas the default from
        // createDefaultAppVersionCfg has pass=true and so is not blocked.
        val blocked = getAppVersionCfg()?.isBlocked ?: true
        return blocked
    }

    /**
     * 可选先用缓存；否则在超时时间内请求远程配置，拿不到时使用默认配置
     */
    suspend fun waitAppVersionCfg(useCache: Boolean, update: Boolean, waitTimeOut: Long): AppVersionCfg {
        // The cache is consulted only when useCache is true; otherwise the method always goes to
        // the timed fetch.
        var result: AppVersionCfg? = if (useCache) getAppVersionCfg() else null
        if (result != null) {
            appVersionCfgLiveData.postValue(result);
            LogManager.logFormatted(":Modular", "appVersionCfg cache:${result}")
            return result
        }

        result = withTimeoutOrNull(waitTimeOut) {
            var cfg: AppVersionCfg? = null
            // runCatching swallows any exception from the fetch, leaving cfg null so the outer
            // elvis supplies the default. A null remote result is replaced by the default inside
            // the block.
            runCatching {
                val value = service.fetchConfigInfo(update)
                cfg = value ?: createDefaultAppVersionCfg()
                LogManager.logFormatted(":Modular", "appVersionCfg remote:$cfg")
            }
            cfg
        } ?: createDefaultAppVersionCfg()

        // postValue delivers to observers later on the main thread, so they may see the value
        // after this method has already returned it.
        appVersionCfgLiveData.postValue(result);
        return result
    }
}
