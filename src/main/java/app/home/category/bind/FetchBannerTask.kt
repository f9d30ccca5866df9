/*
 * Fetches the video_banner group from the stock repository and publishes each entry, wrapped as a
 * banner, to the home view model.
 */
package app.home.category.bind

import app.stock.repo.StockRepository
import home.entity.HomeBannerEntity

class FetchBannerTask(private val viewModel: VideoHomeViewModel) {
    suspend fun execute() {
        val goodList = StockRepository.getGroupList("video_banner")
        // A null response or null data list leaves banners unchanged; an empty list publishes an
        // empty banner list.
        goodList?.dataList?.let { datas ->
            val banners = mutableListOf<HomeBannerEntity>()
            datas.forEach { goodsVo ->
                banners.add(HomeBannerEntity(goodsEntity = goodsVo))
            }
            viewModel.banners.value = banners
        }
    }
}
