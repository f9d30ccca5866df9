package app.picloading

import androidx.lifecycle.MutableLiveData

/**
 * Observes the given player state with ReadyStateObserver, tied to the fragment's view lifecycle.
 */
class HandleStatusReference constructor(private val receiver: ResultVideoFragment) : (MutableLiveData<Any?>) -> Unit {

    override fun invoke(data: MutableLiveData<Any?>) {
        val fragment = receiver
        data.observe(fragment.viewLifecycleOwner, ReadyStateObserver(fragment))
    }
}
