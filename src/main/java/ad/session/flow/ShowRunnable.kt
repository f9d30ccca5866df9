/*
 * Defers PrepareListener.prepareShow until run() is called, keeping the ad, container and owner;
 * AdSession hands it to OnResumeRunObserver.
 */
package ad.session.flow

import androidx.lifecycle.LifecycleOwner
import app.ads.activity.ActivityProvider
import app.config.state.ConfigState

class ShowRunnable(
    private val showListener: AdSession.PrepareListener,
    private val ad: ConfigState,
    private val container: ActivityProvider,
    private val lifecycleOwner: LifecycleOwner
) : Runnable {
    override fun run() {
        showListener.prepareShow(ad, container, lifecycleOwner)
    }
}
