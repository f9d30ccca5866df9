/*
 * A per-request session record identified by a string sid with an optional subId, which the AppIds
 * interface sees as appId and appKey. It holds the ad instance only weakly, so the session does
 * not keep that ad alive, and binding copies the instance's id into the request config. reqScope
 * and hasContainer are aliases for channel and tainted. detachCallback logs, runs the pending
 * callback once and then clears it.
 */
package app.ad.loader

import ad.config.AdRequest
import app.config.AppIds
import app.config3.GatesConfig
import app.flow.collect.CancellableFlag
import gates.ad.api.AdInstance
import java.lang.ref.WeakReference

open class GateSession : AppIds {

    override val appId: String
        get() = sid

    override val appKey: String
        get() = subId

    val sid: String
    var subId: String = ""

    open var adSessionRef: WeakReference<AdInstance>? = null

    var attached: Boolean = false
    open var channel = "internal"

    open var extra: String = ""
    open var note: String = ""

    private val cancelFlag = CancellableFlag()

    open var callback: Runnable? = null

    // What the loaders note on it: the request's scope, when it was made, and whether a container
    // waits to show the ad.
    var createTime = 0L
    var tainted = false
    var reqScope: String
        get() = channel
        set(value) {
            channel = value
        }
    var hasContainer: Boolean
        get() = tainted
        set(value) {
            tainted = value
        }

    open var config: AdRequest? = null


    constructor(cid: Int) {
        sid = cid.toString()
    }
    constructor(scid: String) {
        sid = scid
    }

    override fun toString() =
        if (subId.isNotEmpty()) "[s:$sid,sub:$subId]"
        else "[s:$sid]"

    fun bindAdSession(adSess: AdInstance) {
        adSessionRef = WeakReference(adSess)
        config?.sid = adSess.id
    }

    fun detachCallback() {
        val cfg = GatesConfig.instance
        cfg.withScope("ctx").debug("", "$this; detach callback. [cb: ${callback?.hashCode()}]")
        val cb = callback
        // Copying the field to a local first means the null check and the run act on the same
        // reference, even if the field is reassigned meanwhile.
        if (null != cb) {
            cb.run()
            callback = null
        }
    }

}
