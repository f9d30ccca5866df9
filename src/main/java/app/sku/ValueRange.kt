/*
 * Immutable pair of a high and a low integer, with high passed first to the constructor.
 */
package app.sku

data class ValueRange(
    val high: Int,
    val low: Int
)
