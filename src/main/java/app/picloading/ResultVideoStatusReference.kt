/*
 * Subscribes a PicLoadingFragment to a player-state LiveData through PlayerStateObserver, bound to
 * its view lifecycle so that updates stop once the view is destroyed.
 */
package app.picloading

import androidx.lifecycle.MutableLiveData
import app.picture.compress.player.PlayerState

class ResultVideoStatusReference constructor(private val receiver: PicLoadingFragment) : (MutableLiveData<PlayerState>) -> Unit {

    override fun invoke(data: MutableLiveData<PlayerState>) {
        val fragment = receiver
        data.observe(fragment.viewLifecycleOwner, PlayerStateObserver(fragment))
    }
}
