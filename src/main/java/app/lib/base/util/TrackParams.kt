package app.lib.base.util

/** Puts the parameters every tracked event carries: the page it was reported from. */
fun MutableMap<String, String>.putCommonParams(page: String) {
    put("page", page)
}
