/*
 * Immutable holder of the analyse base URL; SunDataSdk starts it empty.
 */
package app.sdk

data class ServerConfig(
    val analyseBaseUrl: String
)
