/*
 * Sends click and show events to a shared Tracker. On first use it creates the tracker through
 * Router and stores it in TrackHolder, so later calls from any subclass reuse it.
 */
package app.splash.tracking

import app.Router
import plugin.track.Tracker
import plugin.track.TrackHolder
import plugin.track.event.TrackEvent

abstract class BaseAnalytics {
    fun trackClick(
        event: String,
        map: Map<String, String>
    ) {
        val type = TrackEvent.CLICK
        if (TrackHolder.tracker == null) {
            TrackHolder.tracker = Router.createService(Tracker::class.java, "")
        }
        // The safe call skips the report if no tracker could be set. The false flag is passed on
        // every report.
        TrackHolder.tracker?.report(event, map, type, false)
    }

    fun trackShow(
        event: String,
        map: Map<String, String>
    ) {
        val type = TrackEvent.SHOW
        if (TrackHolder.tracker == null) {
            TrackHolder.tracker = Router.createService(Tracker::class.java, "")
        }
        TrackHolder.tracker?.report(event, map, type, false)
    }
}
