/*
 * Adds the value of level to every tracked event's property map under the electric_level key.
 */
package app.battery

import plugin.track.TrackListener

/**
 * 上报电量
 */
class ElectricLevelReporter : TrackListener {
    var level: Int = 0
    override fun trackEvent(event: String, eventScope: String, eventType: String, map: MutableMap<String, Any>) {
        map["electric_level"] = level
    }
}
