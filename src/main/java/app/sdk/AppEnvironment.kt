/*
 * Immutable value holding pId, channel and version strings, compared by value.
 */
package app.sdk

data class AppEnvironment(
    val pId: String,
    val channel: String,
    val version: String
)
