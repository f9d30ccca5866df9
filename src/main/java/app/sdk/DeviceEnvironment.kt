/*
 * Immutable value of four identifier strings; SunDataSdk resyncs when it's replaced.
 */
package app.sdk

data class DeviceEnvironment(
    val installCode: String,
    val deviceFigure: String,
    val oaid: String,
    val gaid: String
)
