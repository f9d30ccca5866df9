/*
 * Categories a tracking report can carry; Tracker.report defaults to STATE.
 */
package plugin.track.event

enum class TrackEvent {
  STATE,
  SHOW,
  CLICK,
  AD,
}
