/*
 * Loads an ad-placement config from an app asset named after the ad manager's channel, optionally
 * decrypts it, and serves it through a lazily built BuildInApiService. parseBuildInCfg reads and
 * parses the asset on the IO dispatcher, stores the result in cfgRef and reports progress on
 * statusFlow. getPlatformList and getSlotList first call checkRetryLimit, which starts a parse
 * when no finished status is recorded. They then read cfgRef and turn the platform and the
 * matching placement into the ad config types. One shared instance is reached through the
 * companion object.
 */
package ad.report.params

import ad.config.AdException
import ad.config.response.AdPriceGroup
import ad.config.response.AdRequestSetting
import ad.config.response.AdSlotInfo
import ad.config.response.AdSpaceConfig
import ad.config.response.BiddingAd
import ad.turbo.ecpm.EcpmData
import app.ad.loader.GateRuntime
import app.ad.loader.TimeoutScopes
import app.config3.GatesConfig
import app.core.AesCrypto
import app.core.AppContextHolder
import app.util.MessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import java.util.concurrent.atomic.AtomicReference

class BuildInApi private constructor() {
    /**
     * A single logger tagged "buildin" is used by both the parser and the service methods.
     */
    private val logger = GatesConfig.instance.getLogger("buildin")

    /**
     * This is the root of the asset's JSON: one platform and its placements, which Gson maps by
     * the SerializedName keys.
     */
    data class BuildIn(
        @com.google.gson.annotations.SerializedName("platform")
        val platform: Platform,

        @com.google.gson.annotations.SerializedName("placement")
        val placement: List<Placement>
    )

    data class Platform(
        @com.google.gson.annotations.SerializedName("name")
        val name: String,
        @com.google.gson.annotations.SerializedName("appid")
        val appid: String,
        @com.google.gson.annotations.SerializedName("appkey")
        val appkey: String
    )

    /**
     * spaceID is matched against the request's spaceId, and spaceIDType selects the numeric type
     * codes in getSlotList.
     */
    data class Placement(
        @com.google.gson.annotations.SerializedName("space_id")
        val spaceID: String,
        @com.google.gson.annotations.SerializedName("space_id_type")
        val spaceIDType: String,
        @com.google.gson.annotations.SerializedName("slot")
        val slot: List<Slot>
    )

    /**
     * ritIDEcpm is copied unchanged as the bid price string, and ritID serves as both ritName and
     * customAdId.
     */
    data class Slot(
        @com.google.gson.annotations.SerializedName("rit_id")
        val ritID: String,
        @com.google.gson.annotations.SerializedName("rit_type")
        val ritType: String,
        @com.google.gson.annotations.SerializedName("rit_id_ecpm")
        val ritIDEcpm: String
    )

    /**
     * This holds the last parsed config. It is null until a parse succeeds, and a failed parse
     * keeps any earlier value.
     */
    internal val cfgRef = AtomicReference<BuildIn>()
    /**
     * Status codes are 1 while a parse runs, 2 once a config is stored, and 3 when reading,
     * decrypting or parsing gave nothing.
     */
    internal val statusFlow = app.flow.collect.ResultStateFlow<Int>()

    suspend fun parseBuildInCfg() {
        val adManager = gates.ad.api.AdManager.getInstance()
        val channel = adManager.channel
        // This marks a parse in progress before any IO starts.
        statusFlow.emit(1)
        val buildInObj = withContext(Dispatchers.IO) {
            val adConfig = gates.ad.api.AdConfigManager.getInstance()
            val appKeyHash = adConfig.appKeyHash
            logger.debug("parseCfg", "read cfg [$channel]")
            // Failures while opening, reading or decrypting the asset are captured here instead of
            // being thrown.
            runCatching {
                val text = AppContextHolder.context.assets.open(channel).source().buffer().use { it.readUtf8() }
                // A null or empty appKeyHash means the asset is plain text. Otherwise appKeyHash
                // is passed in both of decrypt's last two positions.
                if (appKeyHash.isNullOrEmpty()) text
                else AesCrypto.decrypt(text, appKeyHash, appKeyHash)
            }.let {
                if (it.isSuccess)
                    GateRuntime.requireRtEnv().gsonProvider.gson.fromJson(it.getOrNull(), BuildIn::class.java)
                else {
                    logger.error("parseCfg", "get json error", it.exceptionOrNull())
                    null
                }
            }
        }
        if (buildInObj == null) {
            logger.warn("parseCfg", "cfg is null")
            statusFlow.emit(3)
        } else {
            logger.debug("parseCfg", "cfg update")
            // The new config is stored before status 2 is emitted, so readers woken by status 2
            // find it.
            cfgRef.compareAndSet(cfgRef.get(), buildInObj)
            statusFlow.emit(2)
        }
    }

    /**
     * The service is created on first access of api. It reads cfgRef each time a flow is
     * collected, so later parses show through.
     */
    private val apiLazy = lazy {
        object : BuildInApiService {

            override fun getBottomEcpm(req: AdReportParams): Flow<EcpmData> = flow {
                throw MessageException("no impl")
            }

            /**
             * This is a cold flow: the parse check and the config read run again on every
             * collection. It emits an empty list, not null, when there is no config.
             */
            override fun getPlatformList(req: AdReportParams): Flow<List<PlatformConfig>?> = flow {
                checkRetryLimit()
                val cfg = cfgRef.get()
                if (cfg == null) {
                    logger.debug("api", "cfg is null")
                    emit(emptyList())
                } else {
                    emit(listOf(PlatformConfig().apply {
                        appId = cfg.platform.appid
                        securityKey = cfg.platform.appkey
                        name = cfg.platform.name
                    }))
                }

            }

            /**
             * One settings object is reused for every AdSlotInfo this service builds, so changing
             * it affects all of them.
             */
            private val requestConfig = AdRequestSetting().apply {
                ritRequestTimeout = 18_000
                requestTimeout = 20_000
                biddingWait = 8_000
                asyncLayer = 5
            }

            // Loads the built-in config first if it has not been parsed yet
            private suspend fun checkRetryLimit() {
                // A missing value becomes 0, and both 0 and 1 trigger a parse. Statuses 2 and 3
                // skip it, so a failed parse is not repeated here.
                val v = statusFlow.getSuccessValue()?.getOrNull() ?: 0
                if (v <= 1) {
                    withContext(TimeoutScopes.timeoutDispatcher) {
                        parseBuildInCfg()
                    }
                }
            }

            /**
             * req.spaceId is read when getSlotList is called, not when the flow is collected.
             */
            override fun getSlotList(req: AdReportParams): Flow<AdSpaceConfig> {
                val param = req.spaceId
                return flow {
                    checkRetryLimit()
                    val cfg = cfgRef.get()
                    if (cfg == null) {
                        logger.debug("api", "cfg is null")
                        // A missing config or an unmatched spaceID ends the flow with an exception
                        // instead of emitting. With duplicate spaceIDs, the first match wins.
                        throw MessageException("cfg no found")
                    }
                    val placement = cfg.placement.find { it.spaceID == param }
                        ?: throw AdException(404, "placement not found")
                    val adSpaceConfig = AdSpaceConfig().apply {
                        // For example, "plaqueVideo" maps to 5, and an unlisted type such as
                        // "yuans" maps to 0.
                        spaceIdType = when (placement.spaceIDType) {
                            "splash" -> 1
                            "video" -> 2
                            "msg" -> 3
                            "plaque" -> 4
                            "plaqueVideo" -> 5
                            else -> 0
                        }
                        adModuleName = "${placement.spaceID}_${placement.spaceIDType}"
                        // The request id is the current time in milliseconds as text, so builds
                        // within the same millisecond share an id.
                        spaceRequestId = "${System.currentTimeMillis()}"
                    }
                    val slots = placement.slot
                    // The result is exactly one AdSlotInfo with one price group, holding one
                    // BiddingAd per configured slot in config order.
                    adSpaceConfig.ritGroup = (
                        listOf(AdSlotInfo().apply {
                            adType = when (placement.spaceIDType) {
                                "splash" -> 1
                                "video" -> 2
                                "msg" -> 3
                                "plaque" -> 4
                                "plaqueVideo" -> 5
                                else -> 0
                            }
                            requestSetting = requestConfig
                            rit = (AdPriceGroup().also { g ->
                                g.priceList = slots.map {
                                    BiddingAd().also { bd ->
                                        when (placement.spaceIDType) {
                                            "video" -> {
                                                bd.ritType = 5
                                            }

                                            "msg" -> {
                                                bd.ritType = 1
                                                bd.renderMethod = 0
                                            }

                                            "yuans" -> {
                                                bd.ritType = 1
                                                bd.renderMethod = 1
                                            }

                                            "splash" -> bd.ritType = 3
                                            "plaque" -> {
                                                bd.ritType = 9
                                                bd.rolloutSize = 2
                                            }

                                            "plaqueVideo" -> {
                                                bd.ritType = 9
                                                bd.rolloutSize = 1
                                            }
                                        }
                                        // Every bid takes the platform name as its source and is
                                        // marked as waterfall.
                                        bd.sourceName = cfg.platform.name
                                        bd.price = it.ritIDEcpm
                                        bd.ritName = it.ritID
                                        bd.biddingType = "waterfall"
                                        bd.customAdId = it.ritID
                                    }
                                }.toMutableList()
                            })
                        })
                    )
                    emit(adSpaceConfig)
                }.flowOn(Dispatchers.Default)
            }
        }
    }

    /**
     * Each access returns the same service object.
     */
    val api: BuildInApiService
        get() = apiLazy.value

    companion object {
        /**
         * The instance is built on first access. Kotlin's default lazy is synchronized, so only
         * one instance is created.
         */
        internal val instanceLazy = lazy { BuildInApi() }
        @JvmStatic
        val instance: BuildInApi
            get() = instanceLazy.value
    }
}
