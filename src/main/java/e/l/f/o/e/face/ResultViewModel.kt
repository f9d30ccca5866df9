/*
 * Holds what the result screen shows: imageUrl is the current link, labelList is a copy of
 * StockState's labels, and effectMap caches links by goodId, filled by publishImageUrl and
 * fetchImageByLabel.
 */
package e.l.f.o.e.face

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.stock.model.StockState

/**
 * 效果展示页
 */
class ResultViewModel : BaseViewModel() {

    val imageUrl  = MutableLiveData<String?>()

    val labelList = MutableLiveData(StockState.labelList.toMutableList())

    val effectMap by lazy { mutableMapOf<String, String>() }

    fun publishImageUrl() {
        val url = StockState.goodsId ?: return
        imageUrl.value = url
        if (StockState.isPicture()) {
            StockState.categoryLabel?.goodId?.let { effectMap[it] = url }
        }
    }

    fun getImageUrl() : String {
        return try {
            // Returns an empty string when no link has been published.
            imageUrl.value ?: ""
        }  catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }
}
