/*
 * WeChat payment channel built on the WeChat Open SDK. Both `pay` and `launchOrder` first check
 * that the WeChat package is installed and that the order carries `openSdk` data. Each then
 * registers the app id and sends a `PayReq` filled from those fields. `pay` wraps the outcome in a
 * Resource with status 9000 when `sendReq` returns true and 4000 otherwise; `launchOrder` returns
 * the `sendReq` flag directly.
 */
package app.pay

import android.app.Activity
import android.content.Context
import e.v.g.lifecycle.Resource
import com.dn.stock.http.resp.UnifiedOrderVo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WxPayApi : PayChannel {

    override suspend fun pay(activity: Activity, vo: UnifiedOrderVo): Resource<PayResult> {
        return withContext(Dispatchers.Main) {
            // `getPackageInfo` throws when WeChat is absent, so a successful call means it is
            // installed.
            val appInstalled = runCatching {
                activity.packageManager.getPackageInfo("com.tencent.mm", 0)
            }.isSuccess

            if (!appInstalled) return@withContext Resource.Failure(
                "app not install", PayResult.parse(mapOf(
                    "resultStatus" to "4000",
                    "result" to "",
                    "memo" to "未安装微信"
                ))
            )

            val openSdk = vo.openSdk
            // Without `openSdk` there is nothing to build the request from, so this returns
            // Failure before touching the SDK.
            if (openSdk == null) return@withContext Resource.Failure(
                "openSdk is null", PayResult.parse(mapOf(
                    "resultStatus" to "4000",
                    "result" to "",
                    "memo" to "订单信息为空"
                ))
            )

            val payRes = withContext(Dispatchers.IO) {
                val msgApi = WXAPIFactory.createWXAPI(activity, openSdk.appId)
                // Registration precedes `sendReq`, and both use the same `appId` taken from the
                // order.
                msgApi.registerApp(openSdk.appId)
                val req = PayReq()
                req.appId = openSdk.appId
                req.partnerId = openSdk.partnerId
                req.prepayId = openSdk.prepayId
                req.packageValue = openSdk.packageValue
                req.nonceStr = openSdk.nonceStr
                // `PayReq` holds the timestamp as a string, so the value is converted with
                // `toString`; for example, 123 becomes "123".
                req.timeStamp = openSdk.timeStamp.toString()
                req.sign = openSdk.sign
                // The Boolean from `sendReq` is the block's result and alone decides the status
                // built below.
                msgApi.sendReq(req)
            }

            // True maps to status 9000 with memo 支付成功, false to 4000 with 支付失败, so the check that
            // follows gives Success exactly when `sendReq` returned true.
            val result = PayResult(
                if (payRes) "9000" else "4000",
                "",
                if (payRes) "支付成功" else "支付失败"
            )
            val code = result.resultStatus
            if (code == "9000") Resource.Success(result) else Resource.Failure(
                result.toString(), result
            )
        }
    }

    override fun launchOrder(context: Context, orderInfo: UnifiedOrderVo): Boolean {
        val appInstalled = runCatching {
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
        }.isSuccess

        // Returns a bare false when WeChat is missing or `openSdk` is null, whereas `pay` reports
        // these cases as a Failure with a memo.
        if (!appInstalled) return false

        val openSdk = orderInfo.openSdk
        if (openSdk == null) return false

        val msgApi = WXAPIFactory.createWXAPI(context, openSdk.appId)
        msgApi.registerApp(openSdk.appId)
        // Uses the same request fields as `pay`, but is sent on the calling thread, and the raw
        // `sendReq` flag is returned.
        return msgApi.sendReq(PayReq().apply {
            appId = openSdk.appId
            partnerId = openSdk.partnerId
            prepayId = openSdk.prepayId
            packageValue = openSdk.packageValue
            nonceStr = openSdk.nonceStr
            timeStamp = openSdk.timeStamp.toString()
            sign = openSdk.sign
        })
    }

}
