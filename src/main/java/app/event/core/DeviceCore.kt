/*
 * Keeps an in-memory DeviceEntity in step with the newest row of the static-props table, and
 * refreshes that row from SDK environment data and an IP lookup. prepareStaticEnv either loads the
 * newest row or inserts a first one holding a screen resolution prop. syncSunEnvironment writes
 * environment codes into that row and its props JSON. updateIpInfo serves IP details from
 * deviceEntity while the timestamp stored in preferences is under 24 hours old, and otherwise
 * fetches, stores and reloads them. Database work runs on SunDatabaseHolder.dispatcher, and
 * updates take their id from deviceEntity, so the entity should be loaded before syncing.
 */
package app.event.core

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.sdk.SunDataLogger
import app.sdk.SunDataSdk
import app.stats.api.HttpClientHolder
import app.stats.api.IpInfo
import app.stats.storage.EnvPrefsHolder
import app.stats.storage.SunDatabaseHolder
import app.stats.storage.dao.DeviceEntity
import app.stats.storage.dao.PropRecord
import app.stats.storage.dao.StaticPropsEntity
import com.mc.gates.event_sundata.persistent.Serializer
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.Request

class DeviceCore {
    /**
     * Cache window for IP data, 24 hours or 86,400,000 ms, compared against ip:updateAt in
     * updateIpInfo.
     */
    val ipCacheMillis = TimeUnit.HOURS.toMillis(24L)
    /**
     * Snapshot of the newest static-props row; replaced wholesale on each reload and read by the
     * update methods for its id and current values.
     */
    var deviceEntity = DeviceEntity()

    suspend fun syncSunEnvironment() {
        SunDataLogger.debug("devc", "sync device environment")
        val appEncode = SunDataSdk.instance.appEnvironment
        val deviceEncode = SunDataSdk.instance.deviceEnvironment
        val accountEncode = SunDataSdk.instance.userEnvironment
        // Failures inside the database block are caught and dropped, so a failed update still
        // falls through to the reload below.
        runCatching {
            withContext(SunDatabaseHolder.dispatcher) {
                // Reloads first so the update builds on the newest row and its id.
                loadProperties()

                val dao = SunDatabaseHolder.staticPropsDao
                val staticEntity = StaticPropsEntity(deviceEntity.id).apply {
                    copyFrom(deviceEntity)
                    model = deviceEncode.installCode
                    brand = deviceEncode.oaid
                    osVersion = deviceEncode.gaid
                }
                dao.updateTime(staticEntity)

                val propRecord = PropRecord(deviceEntity.id)
                propRecord.value = deviceEntity.props
                propRecord.updatedAt = System.currentTimeMillis()
                // Parses the stored props JSON, adds or overwrites i_code, and serializes it back.
                propRecord.value = Serializer.toJson(Serializer.parseObject(propRecord.value).apply { addProperty("i_code", deviceEncode.installCode) })
                dao.updateProps(propRecord)
            }

        }
        // Runs outside runCatching, so the entity is refreshed even when the write failed; an
        // exception here reaches the caller.
        loadProperties()
    }

    suspend fun loadProperties() {

        withContext(SunDatabaseHolder.dispatcher) {
            val dao = SunDatabaseHolder.staticPropsDao
            // With an empty table deviceEntity keeps its current value and only a warning is
            // logged.
            if (dao.count() > 0) {
                deviceEntity = dao.latestProps()
            } else {
                SunDataLogger.warn("devc", "no static props")
            }
        }
    }

    suspend fun prepareStaticEnv() {
        withContext(SunDatabaseHolder.dispatcher) {
            val propsDao = SunDatabaseHolder.staticPropsDao
            if (propsDao.count() > 0) {
                deviceEntity = propsDao.latestProps()
            } else {
                val entity = DeviceEntity().apply {
                    createdAt = System.currentTimeMillis()
                    updatedAt = System.currentTimeMillis()

                    val obj = JsonObject()

                    // device and resolution
                    val (w, h) = runCatching {
                        val context = SunDataSdk.instance.context
                        val dm = DisplayMetrics()
                        // API 30 and above take the display from the context; older versions use
                        // WindowManager.defaultDisplay, and a null display leaves the metrics at
                        // zero.
                        if (Build.VERSION.SDK_INT >= 30) {
                            context.display
                        } else {
                            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                        }?.getMetrics(dm)
                        Pair(dm.heightPixels, dm.widthPixels)
                    }.getOrElse { Pair<Int, Int>(0, 0) }
                    // Any exception falls back to (0, 0), which gives the prop value "0x0".
                    obj.addProperty("resolution", "${w}x${h}")

                    props = Serializer.toJson(obj)
                }

                propsDao.insert(entity)
                // Reads the row back so deviceEntity holds the values as stored.
                deviceEntity = propsDao.latestProps()
            }
        }
    }

    val ipCacheTime
        get() = EnvPrefsHolder.getPrefs().getLong("ip:updateAt", 0L)
    fun updateIpInfo(force: Boolean = false): Flow<IpInfo?> =
        flow {
            val currentTime = System.currentTimeMillis()
            // abs also treats a stored time in the future as fresh if it is within 24 hours; with
            // no stored time the value is 0, so the first call fetches unless force is already
            // true.
            if (!force && abs(currentTime - ipCacheTime) < ipCacheMillis) {
                // use cache
                emit(IpInfo().apply {
                    ip = deviceEntity.ip
                    country = deviceEntity.country
                    region = deviceEntity.region
                    city = deviceEntity.city
                })
                // The cached result is built from deviceEntity without any network or database
                // access.
                return@flow
            }

            val response: Result<IpInfo> = withContext(Dispatchers.IO) {

                runCatching {
                    val request = Request.Builder()
                        .url("https://ipinfo.io/")
                        .header("User-Agent", "curl/7.81.0")
                        .build()

                    val call: Call = HttpClientHolder.client.newCall(request)
                    call.execute().use { response ->
                        val text = response.body?.string()
                        // The body is read before the status check so its text can go into the
                        // error message.
                        if (!response.isSuccessful) {
                            throw RuntimeException("bad request [${response.code}]. $text")
                        }

                        // A null parse result, as for an empty body, becomes an empty IpInfo.
                        Serializer.getGson().fromJson(text, IpInfo::class.java) ?: IpInfo()
                    }
                }

            }

            // Rethrows any request or parse failure to the flow's collector; nothing is stored and
            // the timestamp is not advanced.
            val e = response.getOrThrow()

            val entity = StaticPropsEntity(deviceEntity.id)
            entity.copyFrom(deviceEntity)
            entity.locale = e.ip
            entity.appVersion = e.city
            entity.timezone = e.country
            entity.carrier = e.region

            withContext(SunDatabaseHolder.dispatcher) {
                SunDatabaseHolder.staticPropsDao.updateTime(entity)
                loadProperties()
            }
            // The timestamp is written only after the database update succeeds, so a failed write
            // leaves the cache expired for the next call.
            EnvPrefsHolder.getPrefs().edit().putLong("ip:updateAt", System.currentTimeMillis()).apply()
            emit(e)
        }
}
