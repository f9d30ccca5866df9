/*
 * Data class pairing a numeric error code with its message; EMPTY is a shared instance with code
 * 0.
 */
package ad.config

data class AdError(val code: Int, val message: String) {
    companion object {
        val EMPTY = AdError(0, "")
    }
}
