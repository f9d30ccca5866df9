/*
 * Wraps an integer ecpm with a mutable price; EMPTY has ecpm 0.
 */
package ad.strategy.load2

class EcpmValue(val ecpm: Int) {
    companion object {
        val EMPTY = EcpmValue(0)
    }

    var price: Int = 0
}
