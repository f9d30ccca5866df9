/*
 * Fetches the app version config, using a stored successful response unless told to skip it, and
 * otherwise requesting it from the server on an IO thread. A successful remote response is
 * serialized with Gson and stored under the same key that readCachedConfig parses, so later calls
 * can be served from storage. A successful result has its data posted to ConfigProxy's live data
 * and returned; every other outcome returns null.
 */
package app.lanvebex.config

import app.Router
import app.codec.ApiInterceptor
import app.codec.ApiService
import app.codec.BaseResp
import app.http.ServiceFactory
import app.kvstore.AppStorage
import app.log2.LogManager
import app.version.config.ConfigProxy
import app.version.config.model.AppVersionCfg
import com.google.gson.GsonBuilder
import env.config.EnvironmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppVersionCfgTaker {

  /**
   * Built on first use, so the environment lookup and service creation happen only when a remote
   * request is made; the !! throws if no current environment is set.
   */
  private val configApiLazy = lazy {
    val environment = Router.getService(EnvironmentRepository::class.java, "").currentEnvironment()!!
    val host: String = environment.host.business
    ServiceFactory.createService("${"https:"}${host}",
        ApiService::class.java,
        null,
        listOf(ApiInterceptor()))
  }

  private val logger = LogManager.getTaggedLogger(":Modular:advance")

  fun readCachedConfig(): BaseResp<AppVersionCfg>? {
    val key = "key:app:version:config:data"
    val storage = AppStorage.sharedInstance
    val dataJson = storage.getString(key, "")
    // A missing entry yields the empty default, so null is returned without parsing.
    if (dataJson.isEmpty()) {
      return null
    }
    // The TypeToken subclass keeps the full generic type so Gson can build the nested
    // AppVersionCfg; malformed JSON is caught and treated like no cache.
    val type = ConfigTypeToken().type
    return try {
      GsonBuilder().create().fromJson<BaseResp<AppVersionCfg>>(dataJson, type)
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  suspend fun requestConfig(skipCache: Boolean): AppVersionCfg? {
    // 通过本地读取缓存
    var cachedResp: BaseResp<AppVersionCfg>? = null
    var cacheReady = false
    if (!skipCache) {
      cachedResp = readCachedConfig()
      logger.info("request from cache:readConfig:${cachedResp}")
      // Only a non-null, successful cached response lets the network request be skipped.
      cacheReady = cachedResp != null && cachedResp.isSuccess()
    }

    // 通过服务器请求最新的结果
    var remoteResp: BaseResp<AppVersionCfg>? = null
    if (!cacheReady) {
      run req@{
        remoteResp = withContext(Dispatchers.IO) {
          try {
            configApiLazy.value.getAppVersion().await()
          } catch (e: Exception) {
            // Any exception, including one from await, becomes a response with code 1 and a config
            // set to not pass, so the error does not propagate out of this function.
            BaseResp<AppVersionCfg>(1, e.message ?: "", AppVersionCfg().also {
              it.setPass(false)
            })
          }
        }
        // 当成功的时候要对配置缓存
        if (remoteResp?.isSuccess() == true) {
          // The write happens only after a successful response; a null or empty serialization
          // skips the write and reports false, which is only logged.
          run write@{
            val writeSuc = withContext(Dispatchers.IO) {
              val json = try {
                GsonBuilder().create().toJson(remoteResp)
              } catch (e: Exception) {
                e.printStackTrace()
                null
              }
              if (!json.isNullOrEmpty()) {
                AppStorage.sharedInstance
                  .putString("key:app:version:config:data", json)
                return@withContext true
              }
              return@withContext false
            }
            logger.info("request success writeConfig:${writeSuc}")
          }
        }
      }
    }

    // 选择返回优先级
    var resp: BaseResp<AppVersionCfg>? = null
    // The cache branch can be taken only when the request was skipped, since an unsuccessful or
    // skipped cache is what triggers the request.
    resp = if (remoteResp?.isSuccess() == true) {
      remoteResp!!
    } else {
      if (cachedResp?.isSuccess() == true) {
        cachedResp
      } else {
        null
      }
    }

    // 设置liveData并返回
    if (resp?.isSuccess() == true) {
      val value = resp.data
      // A successful response with null data is not posted and returns null.
      if (value != null) {
        ConfigProxy.appVersionCfgLiveData.postValue(value)
      }
    }
    logger.info("request activityCfg:${resp}")
    return resp?.data
  }

}
