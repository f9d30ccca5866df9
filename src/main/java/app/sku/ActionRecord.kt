/*
 * Pairs an integer action with a reason string that callers may assign later.
 */
package app.sku

class ActionRecord(val action: Int) {
    var reason: String = ""
}
