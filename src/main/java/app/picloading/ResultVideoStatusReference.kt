package app.picloading

import androidx.lifecycle.MutableLiveData

/**
 * Observes the given player state with PlayerStateObserver, tied to the fragment's view lifecycle.
 */
class ResultVideoStatusReference constructor(private val receiver: PicLoadingFragment) : (MutableLiveData<Any?>) -> Unit {

    override fun invoke(data: MutableLiveData<Any?>) {
        val fragment = receiver
        data.observe(fragment.viewLifecycleOwner, PlayerStateObserver(fragment))
    }
}
