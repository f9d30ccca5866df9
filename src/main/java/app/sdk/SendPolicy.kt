/*
 * Mutable send thresholds, defaulting to 15000 for maxInterval and 15 for maxCacheCount.
 */
package app.sdk

data class SendPolicy(
    var maxInterval: Long = 15000,
    var maxCacheCount: Int = 15
)
