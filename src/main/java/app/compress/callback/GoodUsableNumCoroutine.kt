/*
 * Fetches the number from StockRepository.getGoodUsableNum and logs it under the "vision:" tag.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository

suspend fun goodUsableNumCoroutine() {
    val goodUsableNum = StockRepository.getGoodUsableNum()
    val newInstance = "goodUsableNum=[${goodUsableNum}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
