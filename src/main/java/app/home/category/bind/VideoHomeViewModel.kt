/*
 * Holds video home state: banners, categories, cached goods pages, liked records and flags, each
 * created on first access. goodsByLabel is keyed by each category's goodLabel and, as a plain map,
 * notifies no observers.
 */
package app.home.category.bind

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.db.entity.LikedEntity
import app.home.category.label.TabVideoEntity
import com.dn.stock.http.resp.CategoryVo
import home.entity.HomeBannerEntity

class VideoHomeViewModel : BaseViewModel() {
    val banners: MutableLiveData<List<HomeBannerEntity>> by lazy {
        MutableLiveData()
    }

    val flag: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val categories: MutableLiveData<List<CategoryVo>> by lazy {
        MutableLiveData()
    }

    //key:分类名称
    val goodsByLabel: MutableMap<String, MutableList<TabVideoEntity>> by lazy {
        mutableMapOf()
    }

    //记录喜欢的列表
    val likedRecords: MutableLiveData<MutableList<LikedEntity>> by lazy {
        MutableLiveData()
    }

    // 成功加载更多的标志
    val loadMoreFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Uses setValue, so call it on the main thread; the fetch tasks' writes follow the same rule.
     */
    fun postFlag(flag: Boolean) {
        this.flag.value = flag
    }
}
