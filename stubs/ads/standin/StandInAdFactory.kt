// Stand-in for the ad SDK (the "pangle" platform that the ad-space server names): the SDK is not
// served and not rebuilt. It loads after a short delay with the eCPM the config gives the unit, and
// shows a plain box with the word 广告 and a close button in the container the engine hands it,
// reporting shown, clicked and closed through the engine's callback.
package ads.standin

import ad.config.AdRecord
import ad.config.AdRequest
import ad.config.AdState
import ad.config.PlatformCredentials
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.activity.ActivityProvider
import app.ads.activity.ViewGroupActivityProvider
import app.ads.base.AbstractBaseAd
import app.ads.base.AdFactory
import app.callback.MainThreadAdCallback
import app.config.state.ConfigState
import app.config.state.StateCallback
import app.model.CloneableMarker
import com.didi.drouter.annotation.Service

@Service(function = [AdFactory::class])
class StandInAdFactory : AdFactory {
    override val type = "pangle"

    var credentials: PlatformCredentials? = null

    override fun createAd(src: AdRecord): ConfigState = StandInAd(src)

    override fun bindRequest(cfg: PlatformCredentials) {
        credentials = cfg
    }
}

internal class StandInAd(info: AdRecord) : AbstractBaseAd(info) {
    private val handler = Handler(Looper.getMainLooper())
    private var callback: MainThreadAdCallback? = null

    override val maxCount: Int
        get() = info.adObject?.price?.toIntOrNull() ?: info.adObject?.ecpm ?: 0

    override fun doLoad(adSid: String, resp: CloneableMarker?): Boolean {
        // There is no ad network request, so the wait is always a fixed 300 ms. This method always
        // returns true, and onStateChanged runs on the main thread, so a load never fails here.
        handler.postDelayed({ onStateChanged(this) }, 300)
        return true
    }

    override fun tryShow(acReq: AdRequest, resp: CloneableMarker?, adActivity: ActivityProvider, cb: StateCallback): Boolean {
        callback = cb as? MainThreadAdCallback
        return super.tryShow(acReq, resp, adActivity, cb)
    }

    override fun doShow(acReq: AdRequest, bidInfo: CloneableMarker?, adActivity: ActivityProvider): Boolean {
        val container = (adActivity as? ViewGroupActivityProvider)?.viewGroup
            ?: adActivity.activity?.findViewById(android.R.id.content) ?: return false
        val context = container.context
        val box = FrameLayout(context).apply {
            setBackgroundColor(Color.rgb(0xFF, 0x8A, 0x65))
            isClickable = true
            setOnClickListener {
                onClick()
                callback?.dispatchState(AdState.CLICKED, true, 0, "")
            }
        }
        box.addView(TextView(context).apply {
            text = "广告"
            textSize = 48f
            setTextColor(Color.WHITE)
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        box.addView(Button(context).apply {
            text = "关闭"
            setOnClickListener {
                container.removeView(box)
                callback?.dispatchState(AdState.CLOSED, true, 0, "")
                onClose()
            }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        container.addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        callback?.dispatchState(AdState.SHOWN, true, 0, "")
        return true
    }

    // The engine's bid-result notices: this SDK takes them as given.
    override fun isExcluded(value: Int) = true

    override fun inTimes(pauseStart: Int, pauseEnd: Int, text: String) = true
}
