/*
 * Holds the explore screen's observable state: banners, test types, candidate labels and a loading
 * flag that showLoading and hideLoading drive through postValue.
 */
package e.l.f.o.f.binding

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import home.entity.HomeBannerEntity

class ExploreViewModel : BaseViewModel() {

    val testTypeLiveData by lazy { MutableLiveData<Any>() }

    val bannerLiveData = MutableLiveData<MutableList<HomeBannerEntity>>()

    //加载标志
    val loadingLiveData = MutableLiveData<Boolean>()

    //备选标签
    val labelsLiveData = MutableLiveData<MutableList<String>>()

    fun showLoading() {
        // A post still pending delivery is not yet visible in value, so quick repeat calls can
        // still post twice.
        if (loadingLiveData.value == true) return
        loadingLiveData.postValue(true)
    }

    fun hideLoading() {
        loadingLiveData.postValue(false)
    }
}
