/*
 * Fetches one goods item's info by id and sets it on the detail view model, skipping null results.
 */
package app.home.category.bind

import app.stock.repo.StockRepository

class FetchGoodsInfoTask(
    private val goodId: String,
    private val model: VideoDetailViewModel
) {
    suspend fun execute() {
        val goodsInfo = StockRepository.getGoodsInfo(goodId)
        goodsInfo?.let {
            model.goodsInfo.value = it
        }
    }
}
