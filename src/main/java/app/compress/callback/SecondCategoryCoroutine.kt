/*
 * Fetches the first page, ten entries, of second-level category labels for a fixed name and logs
 * them; a null response skips logging.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository

suspend fun secondCategoryCoroutine() {
    // 获取二级分类
    val name2 = "AI发型师"
    val page = 1
    val size = 10
    val resp = StockRepository.getCategoryLabelList(name2, page, size) ?: return
    val labels = resp
    val newInstance = "获取二级分类: [${labels}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
