/*
 * Process-wide mutable string value that starts empty.
 */
package app.vip.entrance

object PurchaseConfig {
    var value: String = ""
}
