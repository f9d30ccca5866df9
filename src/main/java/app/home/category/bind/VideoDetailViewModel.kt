/*
 * Holds the detail screen's image records and goods info, filled by RecordListObserver and
 * FetchGoodsInfoTask.
 */
package app.home.category.bind

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.db.entity.ImageRecordEntity
import com.dn.stock.http.resp.GoodsInfoResp

class VideoDetailViewModel : BaseViewModel() {
    val records = MutableLiveData<MutableList<ImageRecordEntity>>()
    val goodsInfo = MutableLiveData<GoodsInfoResp>()
}
