/*
 * Plugin that reports a named event with params; type defaults to STATE and needAd to false.
 */
package plugin.track

import plugin.core.Plugin
import plugin.track.event.TrackEvent

/** Unified tracking entry point */
interface Tracker : Plugin {
  fun report(
    name: String,
    params: Map<String, Any?>,
    type: TrackEvent = TrackEvent.STATE,
    needAd: Boolean = false,
  )
}
