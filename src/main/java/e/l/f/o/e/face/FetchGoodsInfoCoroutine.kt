/*
 * Fetches goods info for goodsId from StockRepository and sets it on viewModel.goodsInfo.
 */
package e.l.f.o.e.face

import app.stock.repo.StockRepository

class FetchGoodsInfoCoroutine(private val goodsId: String, private val viewModel: PicLoadingViewModel) {
    suspend fun run() {
        val info = StockRepository.getGoodsInfo(goodsId)
        viewModel.goodsInfo.value = info
    }
}
