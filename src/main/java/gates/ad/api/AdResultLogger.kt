/*
 * Writes each ad result as one debug line, joining its fields with Chinese labels and turning its
 * state into a readable word.
 */
package gates.ad.api

import ad.config.AdResult
import ad.config.AdState
import app.ads.meta.AdTag
import app.model.ValueCallback

/**
 * 广告日志打印
 * */
class AdResultLogger : ValueCallback<AdResult> {
    override fun accept(adResult: AdResult) {
        val state = buildString {
            append("广告位:${adResult.meta.adProvider}")
            append(" 类型:${adResult.traceId}")
            append(" 策略:${adResult.sourceId}")
            append(" 平台:${adResult.requestId}")
            append(" bid:${if (adResult.fromCache) "1" else "0"}")
            append(" ecpm:${adResult.ecpm}")
            append(" e-ecpm:${adResult.retryCount}")
            // A missing adObject prints -1, for example o-ecpm:-1.
            append(" o-ecpm:${adResult.adObject?.maxCount ?: -1}")
            // The when lists every AdState with no else branch, so a new state must be added here
            // for this to compile; the two failure states also append desc.
            append(
                " 状态:${
                    when (adResult.state) {
                        AdState.INITIALIZED -> "默认状态"
                        AdState.LOADING -> "加载中"
                        AdState.LOADED -> "加载成功"
                        AdState.LOAD_FAIL -> "加载失败 ${adResult.desc}"
                        AdState.SHOWING -> "显示中"
                        AdState.SHOWN -> "显示成功"
                        AdState.SHOW_FAIL -> "显示失败 ${adResult.desc}"
                        AdState.REWARDED -> "奖励"
                        AdState.CLICKED -> "点击"
                        AdState.CLOSED -> "关闭"
                        AdState.ONPAID -> "已付费"
                    }
                }"
            )
        }
        // Logged under the print action, with sid and strategyId as the message tag.
        AdTag.withScope(action = "print")
            .debug("[s:${adResult.meta.sid}],[aid:${adResult.strategyId}]", state)
    }
}
