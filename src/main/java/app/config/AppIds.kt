/*
 * Declares the app key and app id strings an implementer must supply.
 */
package app.config

interface AppIds {
    val appKey: String
    val appId: String
}
