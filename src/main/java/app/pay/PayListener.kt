/*
 * Single-method callback receiving a numeric code and message from `notifyListeners`.
 */
package app.pay

fun interface PayListener {
    fun onEvent(code: Int, msg: String)
}
