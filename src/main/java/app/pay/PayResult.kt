/*
 * Holds a payment outcome as three nullable strings. `parse` copies only the `resultStatus`,
 * `result` and `memo` keys from a map, ignoring other keys and leaving absent ones null.
 */
package app.pay

data class PayResult(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null,
) {
    companion object {
        fun parse(rawResult: Map<String, String>): PayResult {
            val result = PayResult()
            rawResult.keys.forEach {
                when (it) {
                    "resultStatus" -> result.resultStatus = rawResult[it]
                    "result" -> result.result = rawResult[it]
                    "memo" -> result.memo = rawResult[it]
                }
            }
            return result
        }
    }
}
