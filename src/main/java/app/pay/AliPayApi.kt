/*
 * Alipay payment channel. `pay` checks that the Alipay app is installed and runs the SDK's `payV2`
 * call on the IO dispatcher. It then parses the returned map into a `PayResult`, wrapped as
 * Success only when `resultStatus` is 9000. `launchOrder` instead treats the order string as a URI
 * and opens whichever activity handles it, returning whether one was found and started. A shared
 * listener set lets other code receive events broadcast through `notifyListeners`.
 */
package app.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import e.v.g.lifecycle.Resource
import app.log2.LogManager
import com.alipay.sdk.app.PayTask
import com.dn.stock.http.resp.UnifiedOrderVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AliPayApi : PayChannel {
    /**
     * Created on first access; because it is a set, a listener added twice is held and notified
     * once.
     */
    val listeners by lazy { mutableSetOf<PayListener>() }

    override suspend fun pay(activity: Activity, vo: UnifiedOrderVo): Resource<PayResult> {
        return withContext(Dispatchers.Main) {
            // `getPackageInfo` throws when the package is absent, so success of the call serves as
            // the install test.
            val appInstalled = runCatching {
                activity.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            }.isSuccess

            if (!appInstalled) return@withContext Resource.Failure(
                "app not install", PayResult.parse(mapOf(
                    "resultStatus" to "4000",
                    "result" to "",
                    "memo" to "未安装支付宝"
                ))
            )

            // `payV2` is a blocking SDK call, so it runs on the IO dispatcher while the
            // surrounding block stays on Main.
            val rawResult = withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)

                alipay.payV2(vo.orderStr, true)
            }

            val result = PayResult.parse(rawResult)
            val code = result.resultStatus
            // Only status 9000 yields Success; any other status, including a missing one (null),
            // becomes Failure carrying the parsed result.
            if (code == "9000") Resource.Success(result) else Resource.Failure(
                result.toString(), result
            )
        }
    }

    override fun launchOrder(context: Context, orderInfo: UnifiedOrderVo): Boolean {
        val orderStr = orderInfo.orderStr
        val uri: Uri = Uri.parse(orderStr)
        val resolveInfo = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, uri),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (resolveInfo.isNotEmpty()) LogManager.getTaggedLogger("Ali")
            .debug(resolveInfo.first().toString())
        else LogManager.getTaggedLogger("Ali").debug("cant find resolve info")
        // No activity resolves the URI, so nothing is started and false is returned.
        if (resolveInfo.isEmpty()) return false

        return runCatching {
            LogManager.getTaggedLogger("launchSign").debug(orderInfo.orderStr)
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(orderInfo.orderStr))
            // `NEW_TASK` is needed because the activity is started from the application context,
            // not from an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(i)
        }.onFailure {
            LogManager.getTaggedLogger("launchSign").debug(it.localizedMessage)
        }.isSuccess
    }

    /**
     * Calls every registered listener in insertion order on the caller's thread.
     */
    fun notifyListeners(code: Int, msg: String) {
        listeners.forEach { it.onEvent(code, msg) }
    }

}
