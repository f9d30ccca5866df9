/*
 * Base for display modes: a subclass starts a waterfall strategy against a parent session in load,
 * and shows a child session in a container in show; prepare and attach only forward to those two.
 */
package app.ad.flow.displaymode

import ad.sun.waterfall.SunWaterfallStrategy
import ad.session.flow.AdSession
import ad.session.flow.DefaultAdSession
import app.ads.activity.ActivityProvider

/**
 *
 * 弹窗|插屏|全屏
 *
 */
internal abstract class DisplayMode {

    abstract fun load(parentSess: AdSession, stg: SunWaterfallStrategy)

    abstract fun show(ps: AdSession, childSession: DefaultAdSession, container: ActivityProvider)

    // The names the space loader uses for an overlay space's two slots.
    fun prepare(ps: AdSession, childSession: DefaultAdSession, container: ActivityProvider) = show(ps, childSession, container)
    fun attach(parentSess: AdSession, stg: SunWaterfallStrategy) = load(parentSess, stg)

}
