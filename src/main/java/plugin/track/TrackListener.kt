/*
 * Single-method interface, so callers can pass a lambda that receives tracking events.
 */
package plugin.track

/** Track listener for instrumentation */
fun interface TrackListener {
  fun trackEvent(
    eventId: String,
    eventType: String,
    adImpressionId: String,
    extraInfo: MutableMap<String, Any>,
  )
}
