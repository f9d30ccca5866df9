/*
 * Attaches observers tied to the detail fragment's view lifecycle: PlayerStateObserver on the
 * given player-state LiveData, and FinishOnTrueObserver on the shared StockState login state.
 */
package app.home.category

import androidx.lifecycle.MutableLiveData
import app.picture.compress.player.PlayerState
import app.stock.model.StockState

class StatusHandlerRef(private val fragment: VideoDetailFragment) : (MutableLiveData<PlayerState>) -> Unit {
    override fun invoke(data: MutableLiveData<PlayerState>) {
        data.observe(fragment.viewLifecycleOwner, PlayerStateObserver(fragment))
        StockState.loginState.observe(fragment.viewLifecycleOwner, FinishOnTrueObserver(fragment))
    }
}
