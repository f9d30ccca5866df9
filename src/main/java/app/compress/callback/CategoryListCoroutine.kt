/*
 * Fetches the first-level category list for the image type and logs it under the "vision:" tag.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum

suspend fun categoryListCoroutine() {
    // 获取一级分类
    val categoryType = CategoryTypeEnum.IMAGE
    // A null response returns early, so nothing is logged.
    val resp = StockRepository.getCategoryList( categoryType) ?: return
    val category = resp
    val newInstance = "获取一级分类: [${category}]"
    LogManager.getTaggedLogger("vision:").logger.info("", newInstance, null)

}
