/*
 * Common contract for payment channels: suspend `pay` returning a Resource, and `launchOrder`
 * reporting whether launching started.
 */
package app.pay

import android.app.Activity
import android.content.Context
import e.v.g.lifecycle.Resource
import com.dn.stock.http.resp.UnifiedOrderVo

interface PayChannel {
    suspend fun pay(activity: Activity, vo: UnifiedOrderVo): Resource<PayResult>
    fun launchOrder(context: Context, orderInfo: UnifiedOrderVo): Boolean
}
