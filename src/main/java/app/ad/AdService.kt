/*
 * Maps a space name to a space id and hands that id to the engine. prepare builds a session and an
 * AdSession for the request, then runs processRequest on a new timeout scope with an empty
 * container holder. show calls Engine.load with the activity's content view as its container.
 * prepare and show read the name from params, while isSupported reads it from key.
 */
package app.ad

import ad.config.AdRequest
import ad.session.flow.AdSession
import ad.turbo.core3.request.processRequest
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.loader.GateRuntime
import app.ad.loader.TimeoutScopes
import app.ads.activity.ViewGroupActivityProvider
import app.core.AppContextHolder
import app.stock.model.AdSlotsAlt
import com.didi.drouter.annotation.Service
import kotlinx.coroutines.launch
import plugin.ui.UiPlugin
import plugin.ui.callback.UiCallback
import plugin.ui.callback.UiListener
import plugin.ui.host.ActivityProvider
import ad.turbo.core3.request.AdLoader as Engine

/**
 * The ad service ("AdService" to the module list) that the web page's JS bridge asks: an ad is
 * named by its slot's space name (AdSlotsAlt). prepare has the engine load the slot's space with no
 * container, so its ad waits in the space's pool; isSupported tells whether one waits there; show
 * has the engine show the space's ad in the host activity's content, the waiting one first.
 */
@Service(function = [UiPlugin::class])
class AdService : UiPlugin {
    override val name = "AdService"

    /**
     * Takes the first of eight fixed slots whose spaceName matches; no match gives null.
     */
    private fun spaceOf(adName: String) = AdSlotsAlt.run {
        listOf(splashSlot, backSplashSlot, freeVideoSlot, markingMsgSlot, personalPageSlot, albumSlot, videoGoodsSlot, homeInterstitialSlot)
    }.firstOrNull { it.spaceName == adName }?.spaceId

    /**
     * False for an unknown name or for a position priority of zero or below.
     */
    override fun isSupported(key: String) = spaceOf(key)?.let { Engine.getPositionPriority(it) > 0 } ?: false

    override fun prepare(key: String, params: String, callback: UiCallback) {
        // An unknown name returns before any session exists.
        val request = AdRequest(AppContextHolder.context, spaceOf(params) ?: return, null)
        // As the engine's load does, without a container: the loaded ad is stocked, not shown.
        val session = GateRuntime.newSession().also {
            it.config = request.copy()
            it.reqScope = "positive"
            it.createTime = System.currentTimeMillis()
        }
        val adSession = AdSession(adMeta = request).also { it.attach(session) }
        // Returns at once, while the request runs on the timeout scope.
        TimeoutScopes.createTimeoutScope().launch { processRequest(session, request, Engine.AdContainerHolder(), adSession) }
    }

    override fun show(key: String, params: String, host: ActivityProvider, listener: UiListener) {
        // Does nothing, silently, when there is no activity, no content view or no matching space.
        val activity = host.activity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        Engine.load(AdRequest(activity, spaceOf(params) ?: return, activity as? LifecycleOwner), ViewGroupActivityProvider(content))
    }
}
