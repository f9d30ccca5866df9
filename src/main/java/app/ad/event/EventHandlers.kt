/*
 * Declares three empty handler classes and, on construction, pairs them with '=', '>' and '<'.
 */
package app.ad.event

class EventHandlers {
    class EqualHandler {}

    class GreaterHandler {}

    class LessHandler {}

    init {
        mapOf(
            '=' to EqualHandler(),
            '>' to GreaterHandler(),
            '<' to LessHandler()
        )
        val list = ArrayList<Char>()
    }
}
