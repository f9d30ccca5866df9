/*
 * Fetches one page of works from StockRepository inside a launched task and publishes it through
 * worksList; a null response leaves the previous value untouched.
 */
package app.mine.vip.list

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.stock.repo.StockRepository
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.WorksResp

/**
 * 作品列表
 */
class WorksViewModel : BaseViewModel() {

    val worksList by lazy { MutableLiveData<PageResp<WorksResp>>() }

    fun fetchWorksList(
        type: String,
        page: Int,
        pageSize: Int,
    ) {
        launch {
            val resp = StockRepository.getWorksList(type, page, pageSize)
            if (resp != null) {
                worksList.value = resp
            }
        }
    }
}
