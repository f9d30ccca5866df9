/*
 * Builds the context object sent with ad reports. create() fills environment fields from the
 * runtime config, build info and a VPN check, then copies exposure and eCPM figures from one
 * stats-tracker snapshot. The SerializedName keys set the JSON field names, so changing a key
 * changes the report format, while renaming a property does not. The OS label is worked out once
 * and kept on AndroidVersionMapper for later calls.
 */
package ad.report.params

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import app.ad.loader.GateRuntime
import app.ad.event.AdStatsTracker
import app.ads.meta.SystemVersionHelper
import app.timer.time.TimeProvider
import app.core.AppContextHolder
import java.util.Calendar

/**
 * 广告上报统计的上下文参数。
 *
 * - 基础环境：appId、channel、isNew、deviceOs、deviceBrand、vpnOn、version、apiLevel、platform
 * - 当前时段：curAdExposeCount、curVideoExposeCount、curEcpmMax
 * - 累计曝光：adExposeTotal、videoExposeTotal、ecpmTotal
 * - 扩展字段：asuid、spaceId（广告位ID）
 */
class AdReportParams {

    // ---- 当前时段 ----
    @SerializedName("cur_ad_expose_num")
    var curAdExposeCount: Int = 0

    @SerializedName("cur_video_expose_num")
    var curVideoExposeCount: Int = 0

    /**
     * create() fills the eCPM fields with toInt(), so a fractional tracker value such as 12.9 is
     * stored as 12.
     */
    @SerializedName("cur_ecpm_max")
    var curEcpmMax: Int = 0

    // ---- 累计曝光 ----
    @SerializedName("ad_expose_total")
    var adExposeTotal: Int = 0

    @SerializedName("video_expose_total")
    var videoExposeTotal: Int = 0

    @SerializedName("ecpm_total")
    var ecpmTotal: Int = 0

    // ---- 基础环境 ----
    @SerializedName("app_id")
    var appId: String = ""

    /** 用户标识，作为公共上报字段 `asuid`。 */
    @SerializedName("asuid")
    var asuid: String = ""

    @SerializedName("cha")
    var channel: String = ""

    /** 广告位ID。 */
    @SerializedName("space_id")
    var spaceId: String = ""

    /** 1=新用户，2=老用户。 */
    @SerializedName("is_new")
    var isNew: Int = 1

    /** 设备系统。 */
    @SerializedName("device_os")
    var deviceOs: String = ""

    /** 设备品牌（如 Xiaomi）。 */
    @SerializedName("device_brand")
    var deviceBrand: String = ""

    /** VPN 状态（1=VPN开启，0=VPN未开启）。 */
    @SerializedName("vpn_on")
    var vpnOn: Int = 1

    /** app版本号。 */
    @SerializedName("version")
    var version: String = ""

    /** 安卓系统的API使用等级。 */
    @SerializedName("api_level")
    var apiLevel: String = ""

    @SerializedName("plateform")
    var platform: String = ""

    companion object {
        /**
         * JvmStatic lets Java callers write AdReportParams.create() without going through
         * Companion.
         */
        @JvmStatic
        fun create(): AdReportParams {
            // The context is used only for the permission check and the connectivity service
            // below.
            val context = AppContextHolder.context
            return AdReportParams().apply {
                appId = GateRuntime.requireRtEnv().appId
                channel = GateRuntime.requireRtEnv().channel
                val timestamp: Long = TimeProvider.getCurrentTime()
                // Only the day of year of the stored timestamp is compared with today. For
                // example, day 45 against day 46 gives 2, the same day gives 1, and a timestamp of
                // zero or less gives 1.
                isNew = if (timestamp > 0) {
                    val today = Calendar.getInstance()
                    val recorded = Calendar.getInstance().apply { timeInMillis = timestamp }
                    if (today.get(Calendar.DAY_OF_YEAR) == recorded.get(Calendar.DAY_OF_YEAR)) 1 else 2
                } else 1

                // 华为/荣耀设备优先取 Harmony 版本，否则按 SDK 版本映射；结果缓存
                if (AndroidVersionMapper.cachedVersion.isNullOrEmpty()) {
                    // The outer check skips the lock once the label is cached. Locking on the
                    // mapper object keeps two threads from computing the label at the same time.
                    synchronized(AndroidVersionMapper) {
                        val brand = Build.BRAND
                        if (brand == "HUAWEI" || brand == "HONOR") {
                            val harmonyVersion = SystemVersionHelper.systemVersion
                            if (!harmonyVersion.isNullOrEmpty()) {
                                // A systemVersion of "4.0" produces the label "Harmony 4.0".
                                AndroidVersionMapper.cachedVersion = "Harmony $harmonyVersion"
                            }
                        }
                        // This covers brands other than Huawei and Honor, and also Huawei or Honor
                        // devices that report no Harmony version.
                        if (AndroidVersionMapper.cachedVersion.isNullOrEmpty()) {
                            AndroidVersionMapper.cachedVersion =
                                AndroidVersionMapper.versionName(Build.VERSION.SDK_INT)
                        }
                    }
                }
                deviceOs = AndroidVersionMapper.cachedVersion!!
                deviceBrand = Build.BRAND

                // VPN 检测（crash-safe）
                vpnOn = if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Any exception thrown while querying connectivity is turned into 0 by
                    // getOrDefault, so a failed check reports the VPN as off.
                    runCatching {
                        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // If there is no active network or no capabilities for it, the safe-call
                        // chain yields null and the result falls back to false.
                        val hasVpn = cm.getNetworkCapabilities(cm.activeNetwork)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                        if (hasVpn) 1 else 0
                    }.getOrDefault(0)
                } else 0

                // 曝光与 eCPM 统计
                AdStatsTracker.getInstance().getSnapshot(true).let { snap ->
                    curAdExposeCount = snap.curVideoExposeCount + snap.curSplashExposeCount +
                        snap.curInterstitialExposeCount + snap.curFeedExposeCount
                    // Video exposures are counted both here and in the sum above. With 2 video, 1
                    // splash, 0 interstitial and 3 feed exposures, curAdExposeCount is 6 and
                    // curVideoExposeCount is 2.
                    curVideoExposeCount = snap.curVideoExposeCount
                    adExposeTotal = snap.adExposeTotal
                    videoExposeTotal = snap.videoExposeTotal

                    curEcpmMax = snap.curEcpmMax.toInt()
                    ecpmTotal = snap.ecpmTotal.toInt()
                }

                version = ""
                // Concatenating with an empty string turns the SDK int into text, so API level 34
                // becomes "34".
                apiLevel = "" + Build.VERSION.SDK_INT
            }
        }
    }
}
