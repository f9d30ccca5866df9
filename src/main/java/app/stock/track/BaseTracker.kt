/*
 * Gives trackers two overridable helpers that pass an event name and its parameter map to
 * TrackHolder, tagged as a click or a show.
 */
package app.stock.track

import plugin.track.TrackHolder
import plugin.track.event.TrackEvent

// 打点基类
abstract class BaseTracker {
    open fun trackClick(event: String, map: Map<String, String>) {
        TrackHolder.track(event, map, TrackEvent.CLICK)
    }

    open fun trackShow(event: String, map: Map<String, String>) {
        TrackHolder.track(event, map, TrackEvent.SHOW)
    }
}
