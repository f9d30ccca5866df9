/*
 * Lists the three navigation kinds a goods record can request; getType finds one by exact,
 * case-sensitive match or returns null.
 */
package home.jump

enum class JumpType(val type: String) {
    GOODS("goods"),
    LINK("link"),
    PAGE("page");

    companion object {
        fun getType(type: String): JumpType? {
            for (value in values()) {
                if (value.type == type) {
                    return value
                }
            }
            return null
        }
    }
}
