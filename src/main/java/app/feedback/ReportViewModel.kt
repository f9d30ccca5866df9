/*
 * Sends a feedback or report through StockRepository inside launch, then posts the returned
 * Boolean to submitResult for the observing fragment.
 */
package app.feedback

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.stock.repo.StockRepository

class ReportViewModel : BaseViewModel() {

    val submitResult = MutableLiveData<Boolean>()
    var reportType = 3

    /**
     * The reportType parameter shadows the field, so the value passed in is sent, not the field.
     */
    fun feedBack(reportType : Int  , orderId: String, content: String, phone: String) {
        launch {
            submitResult.value = StockRepository.feedback(reportType, orderId, content, phone)
        }
    }
}
