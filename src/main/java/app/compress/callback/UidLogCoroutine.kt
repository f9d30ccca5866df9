/*
 * Calls userActive with the debug activity first, then logs the user id held by DeviceInfo under
 * the "vision:" tag.
 */
package app.compress.callback

import app.log2.LogManager
import stock.net.DeviceInfo
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

suspend fun DebugMainActivity.uidLogCoroutine() {
    StockRepository.userActive(this)
    val newInstance = "uid: [${DeviceInfo.instance.getUserId()}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
