/*
 * Process-wide VIP state held in three LiveData fields, which fetchSync writes and screens can
 * observe. hasVipInfo only reads the current value, while queryVip fetches again.
 */
package app.vip.fetch

import androidx.lifecycle.MutableLiveData
import com.dn.stock.http.resp.QueryOrderVo
import com.dn.stock.http.resp.QueryVipVo
import com.dn.stock.http.resp.UserVipVo
import kotlinx.coroutines.coroutineScope

/**
 * The user's VIP state as the server last gave it (fetchSync fills it).
 */
object VipGlobal {
    val vipInfo = MutableLiveData<QueryVipVo?>()
    val userVipList = MutableLiveData<List<UserVipVo>?>()
    val orderList = MutableLiveData<List<QueryOrderVo>?>()

    /**
     * Reads the stored value only; it is false until a fetch has stored info.
     */
    fun hasVipInfo(): Boolean = vipInfo.value != null

    /** Asks the server again; the user's VIP info, or null for none. */
    suspend fun queryVip(): QueryVipVo? = coroutineScope { fetchSync() }
}
