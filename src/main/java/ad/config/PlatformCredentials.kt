/*
 * Groups a platform name with its app id and key as read-only values.
 */
package ad.config

/**
 * Platform configuration credentials.
 */
class PlatformCredentials(
    val platform: String,
    val appId: String,
    val appKey: String
) {
    override fun toString(): String = "(platform='$platform', appid='$appId', appkey='$appKey')"
}
