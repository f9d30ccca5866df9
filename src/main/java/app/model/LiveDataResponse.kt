/*
 * Mutable holder of a code, an optional message and an optional payload, compared field by field.
 */
package app.model

class LiveDataResponse<T> (
    var code: Int,
    var msg: String?,
    var t: T?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveDataResponse<*>) return false
        return this.code == other.code && this.msg == other.msg && this.t == other.t
    }

    override fun hashCode(): Int {
        // Example: code=1 with msg and t null gives 1, then 31, then 961. Because the fields are
        // var, changing one changes the hash.
        var result = code
        result = result * 31 + (msg?.hashCode() ?: 0)
        result = result * 31 + (t?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveDataResponse(code=$code, msg=$msg, t=$t)"
    }

}
