/*
 * Defers a show: running it calls ShowListener.prepareShow with the ad, host and lifecycle owner
 * captured at creation.
 */
package ad.session.state

import androidx.lifecycle.LifecycleOwner
import app.ads.activity.ActivityProvider
import app.config.state.ConfigState

class ShowRunnable(
    private val owner: AdSession.ShowListener,
    private val ad: ConfigState,
    private val host: ActivityProvider,
    private val lifecycleOwner: LifecycleOwner
) : Runnable {
    override fun run() {
        owner.prepareShow(ad, host, lifecycleOwner)
    }
}
