/*
 * Uploads locally cached analytics events to a server in batches of up to 50. sendData is the
 * entry point. It lets one caller in at a time through sendLock and checks the session, the
 * enabled flag, the network and the send policy. It then calls sendABatch until the cache is empty
 * or the allowed number of batches has failed. sendABatch reads events from the database, adds
 * device, location and user properties to each, and uploads them in one PUT request. On an
 * accepted reply it flags the sent time range in the database and starts a cleanup task, while
 * lastSendTime and gcRunning carry state between calls.
 */
package app.event.core

import app.sdk.SendPolicy
import app.sdk.SunDataSdk
import app.stats.api.ApiConfig
import app.stats.device.AndroidVersionMapper
import app.stats.device.SystemVersionReader
import app.stats.cache.ReservedCacheA
import app.stats.cache.ReservedCacheB
import com.mc.gates.event_sundata.core.network.WtfResp
import com.mc.gates.event_sundata.persistent.Serializer
import app.stats.storage.CacheEntry
import app.stats.storage.SunDatabaseHolder.Companion.instance as SunDatabase
import app.stats.storage.UserMemo
import app.stats.storage.dao.EventEntity
import app.stats.storage.dao.EventGarbageSummary as StatsRecord
import app.network.status.NetworkUtils
import app.flow.collect.CancellableFlag

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import okio.ByteString.Companion.encodeUtf8

class DataSender {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Starts at construction time, so the interval test in sendData counts from when this sender
     * was created until the first completed send loop.
     */
    var lastSendTime: Long = System.currentTimeMillis()

    private val binMapper = ReservedCacheA()
    private val requestMapper = ReservedCacheB()

    /**
     * A second concurrent sendData call fails tryAcquire and returns at once. consume is called
     * after the body, which runCatching keeps from throwing, so it is reached on every path that
     * got the lock.
     */
    private val sendLock: CancellableFlag = CancellableFlag()

    /**
     * Set back to false after each send loop that gets past all the checks in sendData.
     */
    val gcRunning = AtomicBoolean()

    var batchSize: Int = 200
    /**
     * Number of failed batches tolerated per sendData call; values below 1 are raised to 1.
     */
    private var maxBatches: Int = 2

    /**
     * Read from the SDK on each access, so database work follows the scheduler's current
     * dispatcher.
     */
    val dispatcher
        get() = SunDataSdk.getInstance().persistentScheduler.dispatcher

    /**
     * positive forces a send even when neither the cache-size rule nor the interval rule is met.
     */
    suspend fun sendData(positive: Boolean) {
        if (!sendLock.tryAcquire()) {
            SunDataSdk.getInstance().logger.debug(
                "sender",
                "already running"
            )
            return
        }
        // Every early return below leaves lastSendTime unchanged, so the measured interval keeps
        // growing until a send loop actually runs.
        runCatching {
            var mustSend = positive

            val inst = SunDataSdk.getInstance()
            if (!inst.isSessionActive()) {
                inst.logger.warn(
                    "sender",
                    "ignore, wait init finised"
                )
                return@runCatching
            }

            val inst2 = SunDataSdk.getInstance()
            if (!inst2.enabled) {
                inst2.logger.warn(
                    "sender",
                    "ignore, send disabled"
                )
                return@runCatching
            }

            val inst3 = SunDataSdk.getInstance()
            val netutils = NetworkUtils
            val ctx = inst3.context
            val connected = netutils.isNetworkConnected(ctx)
            if (!connected) {
                inst3.logger.debug(
                    "sender",
                    "network invalid"
                )
                return@runCatching
            }

            //获取缓存数量
            var cacheSize = SunDatabase.eventDao2().count()
            if (cacheSize == 0) {
                return@runCatching
            }

            var batches = 1

            val inst4 = SunDataSdk.getInstance()
            val limits: SendPolicy = inst4.sendPolicy

            // A negative maxCacheCount means no threshold: minCount becomes 0 and any non-empty
            // cache forces a send. For example, maxCacheCount 100 with 150 cached events sets
            // mustSend.
            if (cacheSize > 0) {
                val maxCache = limits.maxCacheCount
                var minCount = maxCache
                if (maxCache < 0) {
                    minCount = 0
                }
                if (cacheSize >= minCount) {
                    mustSend = true
                }
            }

            // abs keeps the difference positive if the clock moved backwards. The interval floor
            // is 5000 ms, so a policy maxInterval of 1000 still waits 5 seconds unless mustSend is
            // set.
            val diff = Math.abs(lastSendTime - System.currentTimeMillis())
            if (diff >= limits.maxInterval.coerceAtLeast(5000L) || mustSend) {
                var b = maxBatches
                if (b < 1) {
                    b = 1
                }
                batches = b
            } else {
                inst4.logger.debug(
                    "sender",
                    "ignore, not match sending policy"
                )
                return@runCatching
            }

            // Keep sending while events remain, until the allowed number of batches has failed
            var failures = 0
            // Successful batches do not count toward the limit. With maxBatches 2, the loop stops
            // after the second failed batch or when the count reaches 0.
            while (cacheSize > 0 && failures < batches) {
                if (!sendABatch()) {
                    failures++
                }
                cacheSize = SunDatabase.eventDao2().count()
            }

            // Only reached after the checks pass, so skipped attempts never move the send time
            // forward.
            lastSendTime = System.currentTimeMillis()
            gcRunning.compareAndSet(true, false)
        }
        sendLock.consume()
    }

    /**
     * Returns true only when the server accepted the batch and the sent range was flagged in the
     * database. Any failure returns false and leaves the events unflagged.
     */
    suspend fun sendABatch(): Boolean {
        // 读取缓存事件
        val records: List<EventEntity> = withContext(dispatcher) {
            SunDatabase.eventDao2().getEvents(50)
        }

        // The first and last timestamps bound the batch. The same range is logged on failure and
        // passed to updateFlags on success, so it relies on getEvents returning rows ordered by
        // timestamp.
        val timeRange = Pair(records.first().timestamp, records.last().timestamp)

        val static = SunDatabase.staticPropsDao2().latestProps()

        val userMemo = UserMemo()
        val postPayloadList = mutableListOf<CacheEntry>()
        var index = 0
        while (index < records.size) {
            val item = records[index]
            // Per-record lookup keyed by the event's status; when found, its token fields are
            // merged into the user object last.
            val dyCache = userMemo.query(item.status)

            val bin = CacheEntry().apply {
                key = item.eventName
                value = item.eventValue
                updatedAt = item.lastModified
            }

            // The user object starts from the record's stored source, then gets the static and
            // device fields, then the memo fields, in that order.
            bin.user = Serializer.parseObject(item.source).apply {
                val spObj = Serializer.parseObject(static.installCode)
                spObj.addProperty("app_id", SunDataSdk.getInstance().appEnvironment.pId)
                spObj.addProperty("device_model", android.os.Build.MODEL)
                val brand = android.os.Build.BRAND
                spObj.addProperty("device_brand", brand)

                // The version label is computed once per process. The outer check skips locking
                // once it is set, and the inner check stops two threads both computing it. For two
                // specific brand values a vendor version string is tried first; if none is found,
                // the label comes from the SDK level.
                if (AndroidVersionMapper.cachedLabel.isNullOrEmpty()) {
                    synchronized(AndroidVersionMapper) {
                        val isHuaweiBrand = brand == "HUAWEI" || brand == "HONOR"
                        if (isHuaweiBrand) {
                            val hv = SystemVersionReader.readVersion()
                            if (!hv.isNullOrEmpty()) {
                                AndroidVersionMapper.cachedLabel = "Harmony $hv"
                            }
                        }
                        if (AndroidVersionMapper.cachedLabel.isNullOrEmpty()) {
                            AndroidVersionMapper.cachedLabel =
                                AndroidVersionMapper.instance.toAndroidName(android.os.Build.VERSION.SDK_INT)
                        }
                    }
                }
                spObj.addProperty("device_system_version", AndroidVersionMapper.cachedLabel)
                spObj.addProperty("country_ip", static.countryIp)
                spObj.addProperty("ip_country", static.ipCountry)
                spObj.addProperty("ip_region", static.ipRegion)
                spObj.addProperty("ip_city", static.ipCity)
                spObj.addProperty("oaid", static.oaid)
                spObj.addProperty("gaid", static.gaid)
                // spObj is copied key by key into the user object, so these fields sit beside the
                // source fields in one flat object.
                spObj.keySet().forEach {
                    spObj[it]?.let { v -> add(it, v) }
                }
                if (dyCache != null) {
                    val dyObjs = Serializer.parseObject(dyCache.token)
                    dyObjs.keySet().forEach {
                        dyObjs[it]?.let { v -> add(it, v) }
                    }
                }
            }

            postPayloadList.add(bin)
            index++
        }

        // The device install code is required before anything is uploaded
        val validation = runCatching {
            val iCode = SunDataSdk.getInstance().deviceEnvironment.installCode
            val msg = if (iCode.isNullOrEmpty()) "[i_code] need" else ""
            check(msg.isEmpty()) { msg }
        }

        val r: Result<WtfResp> = if (validation.isFailure) {
            Result.failure(validation.exceptionOrNull() ?: IllegalStateException("invalid request data"))
        } else {
            val s = Serializer.toJson(postPayloadList)
            val requestBody = s.toRequestBody(ApiConfig.jsonMediaType)

            val sdk = SunDataSdk.getInstance()
            val cfg = sdk.serverConfig
            val baseUrl = cfg.analyseBaseUrl
            val url = ApiConfig.batchPath.build(baseUrl).toHttpUrl()

            val appEnv = sdk.appEnvironment

            val userEnv = sdk.userEnvironment

            val qp = ApiConfig.QueryParams().apply {
                addParam("p_id", appEnv.pId)
                addParam("cha", appEnv.channel)
                addParam("brand", android.os.Build.BRAND)
                addParam("ver", appEnv.version)

                addParam("uid", userEnv.userId)
                addParam("vid", userEnv.userVid)
            }
            // App and user identifiers travel as a base64-encoded query string in the Phead header
            // rather than in the URL. The params are cleared once encoded.
            val pheadStr = qp.toQueryString().encodeUtf8().base64()
            qp.params.clear()

            val devInfo = sdk.deviceEnvironment

            val qp2 = ApiConfig.QueryParams().apply {
                addParam("i_code", devInfo.installCode)
                addParam("d_code", devInfo.deviceFigure)
            }
            // Install and device codes go the same way into Ex-Head.
            val eheadStr = qp2.toQueryString().encodeUtf8().base64()
            qp2.params.clear()

            val targetRequest = Request.Builder()
                .url(url)
                .addHeader("Phead", pheadStr)
                .addHeader("Ex-Head", eheadStr)
                .put(requestBody)
                .build()

            // execute blocks the calling thread. use closes the response after WtfResp reads it,
            // and network or parse errors become a failed Result.
            val result: Result<WtfResp> = runCatching {
                ApiConfig.service.newCall(targetRequest).execute().use { response -> WtfResp.fromResponse(response) }
            }

            if (result.isFailure) {
                SunDataSdk.getInstance().logger.error(
                    "statBat", "error", result.exceptionOrNull()
                )
            }
            result
        }

        val failed = r.isFailure

        val sent = if (!failed) {
            val response = r.getOrThrow()

            // Only code 1 counts as accepted; any other reply is logged and the batch is treated
            // as failed.
            val accepted = response.code == 1
            if (accepted) {
                true
            } else {
                SunDataSdk.getInstance().logger.warn(
                    "putData", "illegal response $response"
                )
                false
            }
        } else {
            SunDataSdk.getInstance().logger.warn(
                "putData", "put fail"
            )
            false
        }

        if (!sent) {
            SunDataSdk.getInstance().logger.debug("sender", "fail, events $timeRange")
            return false
        }

        // Both DAO calls run on the scheduler dispatcher. The sent range is flagged with 1 and the
        // current time, then a summary is read for the cleanup task.
        val statsRecord: StatsRecord = withContext(dispatcher) {
            SunDatabase.eventDao2().updateFlags(
                timeRange.first.toInt(), timeRange.second.toInt(),
                1, System.currentTimeMillis()
            )
            SunDatabase.eventDao2().garbageSummary()
        }

        SunDataSdk.getInstance().logger.debug("sender", "success, events $timeRange")

        // Cleanup runs in the SDK scope without being awaited, so sendABatch returns true before
        // it finishes.
        SunDataSdk.getInstance().scope.launch {
            AsyncEventDataGc(statsRecord, this@DataSender, false).run()
        }
        return true
    }
}
