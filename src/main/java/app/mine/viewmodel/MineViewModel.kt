package app.mine.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import com.dn.stock.http.resp.CategoryVo
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import home.entity.HomeBannerEntity

class MineViewModel : BaseViewModel() {
    val bannerListLiveData = MutableLiveData<List<HomeBannerEntity>>()
    val flagLiveData = MutableLiveData<Boolean>()

    val likedWorksLiveData = MutableLiveData<List<MultiItemEntity>>()
    val categoriesLiveData = MutableLiveData<List<CategoryVo>>()

    /**
     * Skips the write when the flag already reads true; a null or false reading both fall through
     * to set it.
     */
    fun enableFlag() {
        if (flagLiveData.value == true) {
            return
        }
        flagLiveData.postValue(true)
    }

    fun disableFlag() {
        flagLiveData.postValue(false)
    }

    /** Loads the home page's banners, categories and groups (FetchDataRoutine) into the live data. */
    fun fetchData() {
        viewModelScope.launch { FetchDataRoutine(this@MineViewModel).fetchData() }
    }

    /** The banner's auto-turn follows the flag: a touch stops it and lifting the finger restarts it. */
    fun startTimer() = enableFlag()

    fun cancelTimer() = disableFlag()
}
