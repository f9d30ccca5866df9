package app.info

import ad.config.AdRequest
import app.ad.loader.GateSession
import app.ad.loader.SubGateSession
import app.config.AppIds

/**
 * What the engine reads off a load's ids (a GateSession): its request, placement and channel.
 */
object AdInfoHelper {
    class Info(val session: GateSession) {
        val request: AdRequest? get() = session.config
        val placementId: String get() = session.config?.adProvider.orEmpty()
        val sourceId: String get() = session.sid
        fun getMeta(): AdRequest? = session.config
        fun channel(): String = session.channel
    }

    fun gateSessionOf(ctx: AppIds) = ctx as GateSession
    fun toGateSession(ctx: AppIds) = ctx as GateSession
    fun of(ctx: AppIds) = Info(ctx as GateSession)
    fun getController(ctx: AppIds) = of(ctx)
    fun forContext(ctx: AppIds) = of(ctx)
    fun toAdInfo(ctx: AppIds) = (ctx as GateSession).config
    fun toAdRequest(ctx: AppIds) = (ctx as GateSession).config

    /** A session of its own for one of the load's strategies, sharing the load's ids and request. */
    fun forkSession(ctx: AppIds, name: String, type: String) = SubGateSession(ctx as GateSession).apply {
        note = type
        extra = name
    }
}
