/*
 * Fetches the "test_banner" group list from StockRepository, wraps each entry in a
 * HomeBannerEntity and posts the resulting list to the view model's bannerLiveData.
 */
package e.l.f.o.f.binding

import app.stock.repo.StockRepository
import home.entity.HomeBannerEntity

class FetchBannerBody(private val viewModel: ExploreViewModel) {
    suspend fun invokeSuspend(){
        val bannerVo = StockRepository.getGroupList("test_banner")
        // A null result, or a null or empty data list, posts nothing, so observers keep the
        // earlier banners.
        if (bannerVo != null) {
            if (!bannerVo.dataList.isNullOrEmpty()) {
                val bannerEntityList = mutableListOf<HomeBannerEntity>()
                for (banner in bannerVo.dataList) {
                    bannerEntityList.add(HomeBannerEntity(banner))
                }
                viewModel.bannerLiveData.postValue(bannerEntityList)
            }
        }
    }
}
