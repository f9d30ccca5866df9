/*
 * A singleton function object that returns its String argument unchanged, for any place that
 * expects a (String) -> String.
 */
package app.config4

object IdentityStringMapper : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
