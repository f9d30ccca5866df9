/*
 * Holds one process-wide AppConfig and fills it in two phases. The object initializer reads the
 * app name, version, package and values from app.config5.AppConfig the first time AppInfoManager
 * is touched. collectDeviceInfo later adds the network type, a persisted session number, Android
 * ID, OAID, MAC, IMEI and a VPN flag, guarded by the initialized flag so it runs at most once per
 * process. Identifier lookups share DeviceIdCache under one class lock, and the URL builders
 * combine buildUrl with config fields.
 */
package app.config4

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import e.v.g.app.AppContext
import app.common.AppUtils
import app.common.DeviceIds
import app.common.MetaDataReader
import app.deviceid.DeviceIdCache
import app.deviceid.DeviceIdUtils
import app.deviceid.OaidCallback
import app.info.model.AppConfig
import app.kvstore.AppStorage
import app.version.config.ConfigProxy
import env.config.Environment
import java.net.NetworkInterface
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kotlin object, so the init block below runs once, on first access to any member, and every
 * caller shares the same config instance.
 */
object AppInfoManager {

    /**
     * Set to true by the first collectDeviceInfo call; ConfigServiceImpl.getDeviceInfo reads it to
     * decide whether to add its extended keys.
     */
    @JvmField
    var initialized = AtomicBoolean(false)
    /**
     * Mutable and exposed as a plain field, so ConfigServiceImpl writes isDebug into it directly
     * and readers see whatever phase has run so far.
     */
    @JvmField
    var config = AppConfig()
    /**
     * Resolved lazily from AppContext.app, so AppContext must already hold the Application when
     * AppInfoManager is first used, because the init block reads it at once.
     */
    private val context: Application by lazy { AppContext.app }

    init {
        // Each string field falls back to "unkow" when its source returns null; companyIndex falls
        // back to 0, also when the stored text is not an integer, e.g. "abc" gives 0.
        val packageName = context.packageName
        // 应用名
        config.appName = AppUtils.getAppName(packageName) ?: "unkow"

        // 版本名
        config.appVersion = AppUtils.getAppVersionName(context) ?: "unkow"

        // 版本号
        config.appVersionCode = AppUtils.getAppVersionCode(context)

        // 包名
        config.pkgName = context.packageName

        // 项目id
        config.projectId = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.transferKey) ?: "unkow"

        // 应用id
        config.appId = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.vigameAppId) ?: "unkow"

        // 应用key
        config.appKey = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.vigameAppKey) ?: "unkow"

        // 渠道
        config.channel = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.vigameChannel) ?: "unkow"

        // 公司账号
        config.companyIndex = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.companyIndex)?.toIntOrNull() ?: 0

        // 邮箱
        config.email = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.email) ?: "unkow"

        // ddk
        config.ddk = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.carApplication) ?: "unkow"

        // ddk2
        config.ddk2 = app.config5.AppConfig.readConfigValue(context, app.config5.AppConfig.ddk2) ?: "unkow"

        // 域名
        config.host = buildUrl("h")

        // 品牌
        config.brand = Build.BRAND

        // 型号
        config.model = Build.MODEL
    }

    fun buildUrl(hostPrefix: String): String {
        var host = MetaDataReader.getMetaData(context, "main_host", null)
        if (host.isNullOrEmpty()) {
            host = MetaDataReader.getMetaData(context, "main_host", null)
        }
        val resolvedHost = host ?: "unkow"
        return "http://$hostPrefix." + (if (resolvedHost.isEmpty()) "service.example" else resolvedHost)
    }

    /**
     * The query takes companyIndex, appName and channel as they are, e.g. 3, Cam and gp give
     * ?t=3&n=Cam&c=gp after a page under buildUrl("h")/appPro/.
     */
    fun buildClearPrivateUrl(): String {
        val queryParams = "t=${config.companyIndex}" + "&n=${config.appName}" + "&c=${config.channel}"

        // A blocked result from ConfigProxy selects the noThirdParty variant of the page.
        return if (ConfigProxy.isBlocked()) {
            "${buildUrl("h")}/appPro/noThirdPartyclearPrivate.html?$queryParams"
        } else {
            "${buildUrl("h")}/appPro/clearPrivate.html?$queryParams"
        }
    }


    /**
     * Same query as buildClearPrivateUrl; the blocked case selects lastClearUser.html instead of
     * clearUser.html.
     */
    fun buildClearUserUrl(): String {
        val queryParams = "t=${config.companyIndex}" + "&n=${config.appName}" + "&c=${config.channel}"
        return if (ConfigProxy.isBlocked()) {
            "${buildUrl("h")}/appPro/lastClearUser.html?$queryParams"
        } else {
            "${buildUrl("h")}/appPro/clearUser.html?$queryParams"
        }
    }

    /**
     * A null environment counts as not debug; the blocks run in order, and the IMEI block relies
     * on andId being set before it.
     */
    fun collectDeviceInfo(environment: Environment?) {
        // compareAndSet lets only the first caller, even across threads, run the body; later calls
        // return without refreshing, so netState and the rest keep their first values.
        if (initialized.compareAndSet(false, true)) {
            config.isDebug = environment?.debug == true
            // 获取网络类型
            config.netState = context.let { ctx ->
                if (ctx.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                    val connectivityManager =
                        ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                    if (networkCapabilities != null) {
                        // Checked in this order, so a network with both Wi-Fi and cellular
                        // transports records "2"; "-1" means no permission or no capabilities for
                        // the active network.
                        when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "2"
                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) -> "1"

                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ) -> "3"

                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_BLUETOOTH
                            ) -> "4"

                            else -> "0"
                        }
                    } else {
                        "-1"
                    }
                } else {
                    "-1"
                }
            }

            // 处理登录session名称
            config.lsn = context.let { ctx ->
                var session = AppStorage.sharedInstance.getLong("sp_config_lsn", 0L)

                // 0 marks a session not yet stored; once computed it is saved under sp_config_lsn
                // and reused on later starts.
                if (session == 0L) {
                    // The source falls back from IMEI to OAID to a random UUID; with the UUID the
                    // value is random, though still persisted.
                    val deviceId = DeviceIds.getIMEI2(ctx).takeIf { !it.isNullOrEmpty() }
                        ?: DeviceIds.getOAID2(ctx).takeIf { !it.isNullOrEmpty() } ?: UUID
                            .randomUUID().toString()

                    val inputData = deviceId.toByteArray(Charsets.UTF_8)
                    var hash = 0L

                    // Shift-and-xor hash over the id bytes
                    for (byte in inputData) {
                        // Each step shifts in 4 bits and adds the byte, e.g. "AB" gives 65, then
                        // 65*16+66 = 1106; bits from 28 up are cleared by the xor with high and
                        // folded into bits 4 to 8, keeping the hash below 2^28.
                        hash = (hash shl 4) + (byte.toLong() and 0xFF)
                        val high = hash and 0xFFFFFFFL.inv()
                        if (high != 0L) {
                            hash = hash xor (high shr 24) xor high
                        }
                    }
                    session = hash
                    AppStorage.sharedInstance.putLong("sp_config_lsn", session)
                }
                // Returned as decimal text, e.g. 1106.
                session.toString()
            }

            // 处理AndroidID
            config.andId = context.let { ctx ->
                if (DeviceIdCache.androidId == null) {
                    // Double-checked under the DeviceIdCache class lock so concurrent callers
                    // fetch the Android ID once; the OAID and IMEI blocks use the same lock.
                    synchronized(DeviceIdCache::class.java) {
                        if (DeviceIdCache.androidId == null) {
                            DeviceIdCache.androidId = DeviceIdUtils.getAndroidId(ctx)
                        }
                    }
                }
                // A null result becomes an empty string, so config.andId is not null from here and
                // the cache no longer reads as unset.
                if (DeviceIdCache.androidId == null) DeviceIdCache.androidId = ""
                DeviceIdCache.androidId
            }

            // 处理OAID
            config.oaid = context.let { ctx ->
                if (TextUtils.isEmpty(DeviceIdCache.oaid)) {
                    // Emptiness, not null, is tested, so an empty cached OAID leads to another
                    // lookup whenever this block runs.
                    synchronized(DeviceIdCache::class.java) {
                        if (TextUtils.isEmpty(DeviceIdCache.oaid)) {
                            val result = DeviceIds.getOAID2(ctx)
                            DeviceIdCache.oaid = result ?: ""

                            // When the direct read yields nothing, DeviceIdUtils.getOaid is called
                            // with an OaidCallback; config.oaid takes whatever DeviceIdCache.oaid
                            // holds once that call returns.
                            if (DeviceIdCache.oaid.isNullOrEmpty()) {
                                DeviceIdUtils.getOaid(ctx, OaidCallback())
                            }
                        }
                    }
                }
                if (DeviceIdCache.oaid == null) DeviceIdCache.oaid = ""
                DeviceIdCache.oaid
            }

            // Uses the first interface with a hardware address, skipping those returning null; an
            // Exception is printed and, like finding none, yields "unkow", while other Throwables
            // are rethrown.
            config.mac = runCatching {
                val networkInterface = NetworkInterface.getNetworkInterfaces()
                while (networkInterface.hasMoreElements()) {
                    val element = networkInterface.nextElement()
                    val buffer = element.hardwareAddress ?: continue
                    return@runCatching buildString {
                        for (byte in buffer) {
                            // Each byte becomes two uppercase hex digits and a colon, the trailing
                            // colon is then removed: bytes 0x02, 0xAB give 02:AB.
                            append("%02X:".format(byte))
                        }
                        // An empty address array gives an empty string, not "unkow".
                        if (isNotEmpty()) deleteCharAt(length - 1)
                    }
                }
                return@runCatching null
            }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()
                null
            } ?: "unkow"

            // 处理IMEI
            config.imei = context.let { ctx ->
                val de = config.andId
                if (DeviceIdCache.imei == null) {
                    synchronized(DeviceIdCache::class.java) {
                        if (DeviceIdCache.imei == null) {
                            var deviceId: String? = ""
                            // Read only below Android Q with READ_PHONE_STATE granted; otherwise,
                            // or when the TelephonyManager call throws, the cached IMEI becomes an
                            // empty string.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
                                && ctx.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                                == PackageManager.PERMISSION_GRANTED) {
                                try {
                                    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    val imei = tm.imei
                                    // MEID is used when the IMEI is null or empty.
                                    deviceId = if (TextUtils.isEmpty(imei)) tm.meid else imei
                                } catch (ignored: Throwable) {
                                }
                            }
                            DeviceIdCache.imei = deviceId
                        }
                    }
                }
                if (DeviceIdCache.imei == null) DeviceIdCache.imei = ""
                // An empty IMEI is replaced by the Android ID held in de, so on Android Q and
                // later, unless the cache was already filled, config.imei equals config.andId.
                de?.takeIf { DeviceIdCache.imei.isNullOrEmpty() } ?: DeviceIdCache.imei
            }

            // 检测VPN网络连接
            config.vpn = context.let { ctx ->
                runCatching {
                    // Any Exception, such as a failed cast, yields false, and so does having no
                    // active network.
                    val systemService =
                        ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Only text before the first "Capabilities" is searched, case-insensitively:
                    // "[ Transports: WIFI|VPN Capabilities: ..." gives true, while text without
                    // that word, including "null" for missing capabilities, splits into one piece
                    // and gives false.
                    systemService.activeNetwork?.let { activeNetwork ->
                        systemService.getNetworkCapabilities(activeNetwork).toString()
                            .split("Capabilities").takeIf { it.size > 1 }?.firstOrNull()
                            ?.lowercase()?.contains("vpn") ?: false
                    } ?: false
                }.getOrElse { exception ->
                    if (exception !is Exception) throw exception
                    exception.printStackTrace()
                    false
                }
            }

            // 品牌
            config.brand = Build.BRAND

            // 型号
            config.model = Build.MODEL
        }
    }
}
