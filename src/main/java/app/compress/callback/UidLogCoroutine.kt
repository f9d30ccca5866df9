package app.compress.callback

import app.log2.LogManager
import stock.net.DeviceInfo
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

suspend fun DebugMainActivity.uidLogCoroutine() {
    StockRepository.instance.userActive(this)
    // The userId is read only after userActive has completed.
    val newInstance = "uid: [${DeviceInfo.instance.userId}]"
    LogManager.scoped("vision:").logger.log("", newInstance, null)

}
