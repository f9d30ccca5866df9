/*
 * Loads one page of goods for the category at categoryIndex, appends it to the view model's
 * per-label cache, marks liked items, then reports the page and sets loadMoreFlag. Categories must
 * be loaded first; otherwise, or on a null response, nothing changes.
 */
package app.home.category.bind

import app.home.category.label.TabVideoEntity
import app.stock.repo.StockRepository

class FetchGoodsPageTask(
    private val viewModel: VideoHomeViewModel,
    private val categoryIndex: Int,
    private val pageNum: Int,
    private val pageSize: Int,
    private val onResult: (goods: List<TabVideoEntity>, pageTotal: Long) -> Unit
) {
    suspend fun execute() {
        val categories = viewModel.categories.value ?: return
        if (categories.isEmpty()) return

        // categoryIndex must lie within the loaded categories, as nothing checks its range here.
        val categoryVo = categories[categoryIndex]
        val response = StockRepository.getCategoryLabelList(
            categoryVo.goodLabel,
            pageNum,
            pageSize
        ) ?: return

        // 获取或创建该类别的商品列表
        val goodsList = viewModel.goodsByLabel.getOrPut(categoryVo.goodLabel) { mutableListOf() }

        // 转换新商品数据
        val newGoods = response.records.map { TabVideoEntity(data = it, isLike = false) }
        // The cache and newGoods share the same objects, so the like marking below also shows in
        // the cache.
        goodsList.addAll(newGoods)

        // 更新喜欢状态
        viewModel.likedRecords.value?.forEach { likedRecord ->
            newGoods.forEach { goods ->
                if (goods.data.goodId == likedRecord.goodsId){
                    // A liked record with status 1 sets isLike true, status 0 false; goods with no
                    // record stay false.
                    goods.isLike = likedRecord.status == 1
                }
            }
        }

        // 通知调用方
        onResult(newGoods, response.pageTotal)

        // 更新加载状态
        viewModel.loadMoreFlag.value = true
    }
}
