package app.mine.viewmodel

import app.base.BaseViewModel
import com.dn.stock.http.resp.CategoryVo
import g.r.x
import home.entity.HomeBannerEntity

class MineViewModel : BaseViewModel() {
    val bannerListLiveData = x<List<HomeBannerEntity>>()
    val flagLiveData = x<Boolean>()

    val likedWorksLiveData = x<List<e.a.a.a.a.j.a>>()
    val categoriesLiveData = x<List<CategoryVo>>()

    /**
     * Skips the write when the flag already reads true; a null or false reading both fall through
     * to set it.
     */
    fun enableFlag() {
        if (flagLiveData.d() == true) {
            return
        }
        flagLiveData.j(true)
    }

    fun disableFlag() {
        flagLiveData.j(false)
    }
}
