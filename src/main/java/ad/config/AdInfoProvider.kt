/*
 * Read-only view of an ad source's type, app id, app key, placements and name.
 */
package ad.config

interface AdInfoProvider {
    val type: String
    val appId: String
    val appKey: String
    val placements: String
    val name: String
}
