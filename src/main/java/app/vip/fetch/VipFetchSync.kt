/*
 * Runs three repository queries at once in the caller's scope, waits for all of them, publishes
 * the results to VipGlobal, then returns the VIP info.
 */
package app.vip.fetch

import app.stock.repo.StockRepository
import com.dn.stock.http.resp.QueryVipVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 并行接口访问
 */
suspend fun CoroutineScope.fetchSync(): QueryVipVo? {
    // VIP会员信息
    val vipInfo = async { StockRepository.queryVipList()?.firstOrNull() }
    // VIP权限信息
    val userVipList = async { StockRepository.getGoodUsableNum()?.vipList }
    // VIP订单信息
    val orderList = async { StockRepository.getOrderList() }
    // If any request throws, it propagates here before VipGlobal is updated.
    awaitAll(vipInfo, userVipList, orderList)
    VipGlobal.vipInfo.value = vipInfo.await()
    VipGlobal.userVipList.value = userVipList.await()
    VipGlobal.orderList.value = orderList.await()
    return VipGlobal.vipInfo.value
}
