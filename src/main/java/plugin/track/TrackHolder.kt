package plugin.track

import app.Router
import plugin.track.event.TrackEvent

object TrackHolder {
  /**
   * Null until a caller has looked the tracker up.
   */
  var tracker: Tracker? = null

  /** Reports through the tracker, looked up once; without one the event is dropped. */
  fun track(event: String, map: Map<String, String>, type: TrackEvent) {
    if (tracker == null) {
      tracker = Router.createService(Tracker::class.java, "")
    }
    tracker?.report(event, map, type, false)
  }
}
