package plugin.track

object TrackHolder {
  /**
   * Reading this before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var tracker: Tracker
}
