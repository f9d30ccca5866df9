package plugin.track

object TrackHolder {
  /**
   * Null until a caller has looked the tracker up.
   */
  var tracker: Tracker? = null
}
