/*
 * Subscribes a ResultVideoFragment to a player-state LiveData through ReadyStateObserver, bound to
 * its view lifecycle so that updates stop once the view is destroyed.
 */
package app.picloading

import androidx.lifecycle.MutableLiveData
import app.picture.compress.player.PlayerState

class HandleStatusReference constructor(private val receiver: ResultVideoFragment) : (MutableLiveData<PlayerState>) -> Unit {

    override fun invoke(data: MutableLiveData<PlayerState>) {
        val fragment = receiver
        data.observe(fragment.viewLifecycleOwner, ReadyStateObserver(fragment))
    }
}
