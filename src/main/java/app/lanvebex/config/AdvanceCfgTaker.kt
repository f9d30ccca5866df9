/*
 * Fetches the advance config from /activity/get/state and caches the whole response as JSON in
 * AppStorage. requestConfig prefers the cached copy unless forced, falls back to the network
 * through request, and publishes usable data on ConfigProxy.advanceCfgLiveData. request builds a
 * JSON body from device info, records a WorkerTime on every attempt and, on success, hands the
 * response to writeConfig, whose entry readConfig parses back with AdvanceConfigTypeToken.
 */
package app.lanvebex.config

import app.Router
import app.codec.ApiService
import e.v.g.app.AppContext
import e.v.g.retry.time.WorkerTime
import app.http.ServiceFactory
import app.info.AppInfoProvider
import app.kvstore.AppStorage
import app.log2.LogManager
import app.version.config.ConfigProxy
import app.version.config.model.AdvanceCfg
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import env.config.EnvironmentRepository
import http.response.HttpResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object AdvanceCfgTaker {
    private val logger = LogManager.getTaggedLogger(":Modular:http")

    private val apiService: ApiService by lazy {
        ServiceFactory.createService(
            "https:" + Router.getService(
                EnvironmentRepository::class.java, ""
            ).currentEnvironment()!!.host.business, ApiService::class.java, null, null
        )
    }

    /**
     * When not forced, a non-error cache skips the network and its data is returned. When forced,
     * or when the cache is missing or in error, request is called. If that also errors, the older
     * cache value is kept, which is null when forced, so the result is null.
     */
    suspend fun requestConfig(force: Boolean): AdvanceCfg? {

        logger.info("request advanceCfg force:$force")
        var cacheConfig: HttpResponse<AdvanceCfg>? = null
        if (!force) {
            cacheConfig = readConfig()
            logger.info("request advanceCfg from cache:readConfig:$cacheConfig")
        }
        var netConfig: HttpResponse<AdvanceCfg>? = null
        if (cacheConfig == null || cacheConfig.isError()) {
            netConfig = request()
        }
        if (netConfig == null || netConfig.isError()) {
            netConfig = cacheConfig
        } else {
            cacheConfig = netConfig
        }

        val advanceConfig: HttpResponse<AdvanceCfg>?
        if (cacheConfig == null || cacheConfig.isError()) {
            advanceConfig = null
        } else {
            advanceConfig = cacheConfig
        }

        // Posting needs isSuccess and non-null data, so cached data is posted too; the return
        // value only needs the response not to be an error.
        if (null != advanceConfig && advanceConfig.isSuccess() && null != advanceConfig.data) {
            ConfigProxy.advanceCfgLiveData.postValue(advanceConfig.data!!)
        }
        logger.info("request advanceConfig:$advanceConfig")
        return advanceConfig?.data
    }

    private suspend fun readConfig(): HttpResponse<AdvanceCfg>? {
        val storage = AppStorage.sharedInstance.getString("key:advance:config:data", "")

        // An empty value means nothing was saved yet; malformed JSON is caught below and also
        // yields null.
        if (storage.isEmpty()) {
            return null
        }

        return try {
            val type: Type =
                AdvanceConfigTypeToken().getType()

            val gson: Gson =
                GsonBuilder().create()
            gson.fromJson<HttpResponse<AdvanceCfg>>(storage, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun request(): HttpResponse<AdvanceCfg> {


        // Runs on the IO dispatcher and turns any exception into an HttpResponse with code -1 and
        // the message text, which is "null" when the exception has none.
        val httpResponse = withContext(Dispatchers.IO) {
            try {
                val params = Router.getService(AppInfoProvider::class.java, "").getDeviceInfo(AppContext.app)
                val body = createRequestBody(params)
                    ?: return@withContext HttpResponse<AdvanceCfg>(-1, "\u8bf7\u6c42\u53c2\u6570\u8f6cbody\u5931\u8d25")
                apiService.getActivityState(body).await()
            } catch (e: Exception) {
                HttpResponse<AdvanceCfg>(-1, e.message.toString())
            }
        }

        // The attempt time and outcome are stored under "key:AdvanceWorker" whether or not the
        // request succeeded.
        val workTime = WorkerTime(System.currentTimeMillis(), httpResponse.isSuccess())
        val putObject = AppStorage.sharedInstance.putObject("key:AdvanceWorker", workTime)

        if (httpResponse.isSuccess()) {
            val write = writeConfig(httpResponse)
            logger.info("request success writeConfig:$write")
        }

        return httpResponse
    }

    /**
     * Serializes the map with Gson into a JSON body; a serialization failure gives null, which
     * request turns into a code -1 response.
     */
    fun createRequestBody(map: Map<String, Any>): RequestBody? {
        val json: String? = try {
            val gson: Gson =
                GsonBuilder().create()
            gson.toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json == null) {
            return null
        }
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    private suspend fun writeConfig(config: HttpResponse<AdvanceCfg>): Boolean {
        return withContext(Dispatchers.IO) {

            val content: String? = try {
                val gson: Gson =
                    GsonBuilder().create()
                gson.toJson(config)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }
            // Returns false without storing when serialization fails or is empty, so the saved
            // copy stays as it was.
            if (content.isNullOrEmpty()) {
                return@withContext false
            }
            AppStorage.sharedInstance.putString("key:advance:config:data", content)
            true
        }
    }


}
