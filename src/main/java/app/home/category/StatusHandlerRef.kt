package app.home.category

import androidx.lifecycle.MutableLiveData
import app.route.AdInfoHelper
import app.stock.model.StockState

/**
 * The observers follow the view lifecycle, so run this only after the view exists.
 */
class StatusHandlerRef(private val fragment: VideoDetailFragment) : (MutableLiveData<Any?>) -> Unit {
    override fun invoke(data: MutableLiveData<Any?>) {
        data.observe(fragment.viewLifecycleOwner, PlayerStateObserver(fragment))
        AdInfoHelper.observeWith(StockState.loginState, fragment.viewLifecycleOwner, FinishOnTrueObserver(fragment))
    }
}
