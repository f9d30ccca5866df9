/*
 * Builds parameter maps for ad reporting events and sends each through
 * AnalyticsReporter.trackEvent under ad:sd. Config and space reports take a nullable config and
 * fill either descriptive fields or a timeout/fail outcome chosen by the status code. Source,
 * inbound and drop reports cast the ConfigState to AbstractBaseAd, let matches add its fields, and
 * derive a non-negative take from its timing.
 */
package app.counter

import androidx.collection.ArrayMap
import app.ads.base.AbstractBaseAd
import app.config.state.ConfigState
import app.core.GsonHolder
import ad.config.response.AdSlotInfo
import ad.config.response.AdSpaceConfig
import com.google.gson.GsonBuilder

/**
 * 广告配置请求上报
 *
 * @param spaceId 广告位 ID
 * @param spaceConfig 广告位配置，非 null 表示配置拉取成功，为 null 表示失败
 * @param slotInfo 槽位详情，非 null 表示配置请求成功
 * @param take 耗时
 * @param code 失败时的状态码，用于区分 timeout / fail
 * @param errMsg 失败时的错误信息
 */
fun reportAdConfigRequest(
    spaceId: String,
    spaceConfig: AdSpaceConfig?,
    slotInfo: AdSlotInfo?,
    take: Long,
    code: Int,
    errMsg: String
) {
    val params = ArrayMap<String, Any>()
    params["space_id"] = spaceId
    params["take"] = take

    // config_request：有 slotInfo 为 success，否则为 null；没有 spaceConfig 时为 timeout / fail
    if (spaceConfig != null) {
        params["space_id_name"] = spaceConfig.spaceName
        val spaceIdType = spaceConfig.spaceIdType
        // Type codes 1 to 6 become names; any other code is sent as its decimal text, e.g. 9
        // becomes "9".
        params["space_id_type"] = when (spaceIdType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4 -> "plaque"
            5 -> "splash-plaqueVideo"
            6 -> "video-plaque"
            else -> spaceIdType.toString()
        }
        params["ad_module_name"] = spaceConfig.adModuleName
        params["space_request_id"] = spaceConfig.spaceRequestId
        params["config_request"] = if (slotInfo != null) "success" else "null"
    } else {
        // Status 400 is reported as timeout; every other code, including 0, is reported as fail.
        params["config_request"] = if (code == 400) "timeout" else "fail"
        params["gates__err_msg"] = errMsg
    }

    // 广告源信息
    if (slotInfo != null) {
        // Unlike space_id_type, codes 4, 5 and 6 all collapse to plaque here, and unmapped codes
        // become unknown rather than their number.
        params["ad_type"] = when (slotInfo.adType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4, 5, 6 -> "plaque"
            else -> "unknown"
        }
        params["crowd_id"] = slotInfo.ritGroupId.toString()

        // 请求设置
        val rs = slotInfo.requestSetting
        // The four request-setting keys are added only when requestSetting is non-null; otherwise
        // they are absent from the event.
        if (rs != null) {
            params["rit_request_timeout"] = rs.ritRequestTimeout
            params["request_timeout"] = rs.requestTimeout
            params["bidding_wait"] = rs.biddingWait
            params["async_layer"] = rs.asyncLayer
        }

        // 广告源配置序列化为 JSON 字符串
        val rit = slotInfo.rit
        if (rit != null) {
            var strJson: String? = null
            try {
                val genius = GsonHolder.gson
                // The shared Gson is preferred; a default GsonBuilder instance is built only when
                // GsonHolder has none.
                val gson = if (genius != null) genius else GsonBuilder().create()
                strJson = gson.toJson(rit)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A serialization exception is printed and leaves config_result empty, the same value
            // sent when rit is null.
            params["config_result"] = if (strJson != null) strJson else ""
        } else {
            params["config_result"] = ""
        }
    }

    AnalyticsReporter.trackEvent("ad_config_request", "ad:sd", params)
}
/** 入库上报 */
fun reportAdInbound(ad: ConfigState, dropReason: String) {
    // The cast requires the ConfigState to be an AbstractBaseAd; matches adds the ad's own fields
    // before take and the result are set.
    val baseAd = ad as AbstractBaseAd
    val timing = baseAd.timing
    val params = ArrayMap<String, Any>()
    baseAd.matches(params)
    // take is the gap from load end to click, floored at 0; e.g. load end 500 and click 350 gives
    // 0.
    val take = (timing.clickTime - timing.loadEndTime).coerceAtLeast(0)
    params["take"] = take
    // An empty drop reason reports success; a non-empty reason reports drop and is sent alongside.
    if (dropReason.isEmpty()) {
        params["request_result"] = "success"
    } else {
        params["request_result"] = "drop"
        params["drop_reason"] = dropReason
    }
    AnalyticsReporter.trackEvent("ad_inbound", "ad:sd", params)
}

/**
 * 广告源请求上报（SDK 层）
 *
 * @param ad 广告对象（含 timing 和广告源信息）
 * @param result 请求结果："fail" 或其他结果（如 "drop"）
 */
fun reportAdSourceRequest(ad: ConfigState, result: String, dropReason: String) {
    val baseAd = ad as AbstractBaseAd
    val timing = baseAd.timing
    val params = ArrayMap<String, Any>()
    baseAd.matches(params)
    // take is the load duration; e.g. start 1000 and end 1800 gives 800, and an end before the
    // start clamps to 0.
    val take = (timing.loadEndTime - timing.loadStartTime).coerceAtLeast(0)
    params["take"] = take
    // Only the exact string fail sends the timing's error code and message; any other result is
    // passed through as given.
    if (result == "fail") {
        params["request_result"] = "fail"
        params["result_code"] = timing.errorCode.toString()
        params["result_info"] = timing.errorMsg
    } else {
        if (dropReason.isNotEmpty()) {
            params["drop_reason"] = dropReason
        }
        params["request_result"] = result
        // 非失败结果统一记为 200
        params["result_code"] = "200"
    }
    AnalyticsReporter.trackEvent("ad_source_request", "ad:sd", params)
}

/**
 * 广告位请求上报
 *
 * @param spaceId 广告位 ID
 * @param spaceConfig 广告位配置详情，非 null 表示配置拉取成功
 * @param code 失败状态码（仅 spaceConfig 为 null 时使用）
 * @param errMsg 失败错误信息（仅 spaceConfig 为 null 时使用）
 */
fun reportAdSpaceRequest(spaceId: String, spaceConfig: AdSpaceConfig?, code: Int, errMsg: String) {
    val params = ArrayMap<String, Any>()
    params["space_id"] = spaceId
    if (spaceConfig != null) {
        params["space_id_name"] = spaceConfig.spaceName
        val spaceIdType = spaceConfig.spaceIdType
        params["space_id_type"] = when (spaceIdType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4 -> "plaque"
            5 -> "splash-plaqueVideo"
            6 -> "video-plaque"
            else -> spaceIdType.toString()
        }
        params["ad_module_name"] = spaceConfig.adModuleName
        val adType = spaceConfig.spaceIdType
        // ad_type uses the same spaceIdType and the same table, so it always equals space_id_type.
        params["ad_type"] = when (adType) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4 -> "plaque"
            5 -> "splash-plaqueVideo"
            6 -> "video-plaque"
            else -> adType.toString()
        }
        params["space_request_id"] = spaceConfig.spaceRequestId
        params["crowd_param"] = spaceConfig.getRitGroupRuleJson()
        params["space_request_result"] = "success"
    } else {
        params["space_request_result"] = if (code == 400) "timeout" else "fail"
        params["gates__err_msg"] = errMsg
    }
    AnalyticsReporter.trackEvent("ad_space_request", "ad:sd", params)
}

fun reportAdDrop(ad: ConfigState, dropReason: String) {
    // Drop reports reuse the source-request event, so they carry result_code 200 and add
    // drop_reason only when the reason is non-empty.
    reportAdSourceRequest(ad, "drop", dropReason)
}
