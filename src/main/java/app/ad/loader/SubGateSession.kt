/*
 * A child session that shares its parent's sid and delegates channel, ad reference, callback and
 * config to the parent, so a write through either session is seen by both. extra and note are
 * copied once at construction and can diverge afterwards, and toString adds a wrap marker whenever
 * extra differs.
 */
package app.ad.loader

import ad.config.AdRequest
import gates.ad.api.AdInstance
import java.lang.ref.WeakReference

class SubGateSession(private val parent: GateSession) : GateSession(parent.sid) {
    override var channel: String
        get() = parent.channel
        set(value) { parent.channel = value }
    override var extra: String = parent.extra
    override var note: String = parent.note
    override var adSessionRef: WeakReference<AdInstance>?
        get() = parent.adSessionRef
        set(value) {
            parent.adSessionRef = value
        }
    override var callback: Runnable?
        get() = parent.callback
        set(value) {
            parent.callback = value
        }
    override var config: AdRequest?
        get() = parent.config
        set(value) {
            parent.config = value
        }

    override fun toString(): String {
        val differentExtra = parent.extra != extra
        return if (differentExtra) {
            if (subId.isNotEmpty()) "[s:$sid,sub:$subId,wrap]"
            else
                "[s:$sid,wrap]"
        } else super.toString()
    }
}
