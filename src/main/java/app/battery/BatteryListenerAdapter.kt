/*
 * Each accept overwrites reporter.level, so the reporter keeps only the latest level received.
 */
package app.battery

import app.callback2.ValueCallback

/** Hands each battery level that BatteryMonitor reads to the reporter that stamps it on events. */
class BatteryListenerAdapter(private val reporter: ElectricLevelReporter) : ValueCallback<Int> {
    override fun accept(value: Int) {
        reporter.level = value
    }
}
