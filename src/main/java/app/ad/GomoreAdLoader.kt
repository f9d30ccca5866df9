/*
 * Turns a screen's request into an engine load shown in the activity's content view, passing the
 * context as lifecycle owner when it is one. For hashCode 0 it observes the load's status and
 * finishes the activity at the first closed or failed state.
 */
package app.ad

import ad.config.AdRequest
import ad.config.AdState
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ad.info.AdInfo
import app.ad.listener.AdCallback
import app.ads.activity.ViewGroupActivityProvider
import app.log2.LogManager
import com.didi.drouter.annotation.Service
import ad.turbo.core3.request.AdLoader as Engine

/**
 * The "Gomore" ad loader that the screens look up: hands each request to the engine's space loader
 * (the ad space is the slot's spaceId), shown in the activity's content. The splash (type 0) asks
 * nothing of its empty callback, so its activity closes once the ad is closed or fails.
 */
@Service(function = [AdLoader::class], alias = ["Gomore"])
class GomoreAdLoader : AdLoader {
    override val name = "Gomore"

    override fun loadAd(hashCode: Int, c: Context, adInfo: AdInfo, adParams: HashMap<String, Any>, cb: AdCallback) {
        val activity = c as? Activity
        val content = activity?.findViewById<ViewGroup>(android.R.id.content)
        // A context that is not an Activity has no content view, so the request is logged and
        // dropped.
        if (content == null) {
            LogManager.getTaggedLogger("Gomore").warn("no container for ${adInfo.spaceName}")
            return
        }
        val request = AdRequest(c, adInfo.spaceId, c as? LifecycleOwner)
        val instance = Engine.load(request, ViewGroupActivityProvider(content))
        if (hashCode == 0) {
            // observeForever is not tied to a lifecycle, so the observer removes itself before
            // finishing; any other state leaves it registered.
            instance.status.observeForever(object : Observer<AdState> {
                override fun onChanged(value: AdState) {
                    if (value == AdState.CLOSED || value == AdState.LOAD_FAIL || value == AdState.SHOW_FAIL) {
                        instance.status.removeObserver(this)
                        // activity cannot be null here, since content was found through it.
                        activity.finish()
                    }
                }
            })
        }
    }

    override fun onAdOpened(c: Context, key: String) {
        LogManager.getTaggedLogger("Gomore").info("ad opened: $key")
    }
}
