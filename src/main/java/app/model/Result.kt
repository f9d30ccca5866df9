package app.model

class Result(
    val ok: Boolean,
    val code: Int = 0,
    val msg: String = "",
    val obj: Any? = null,
) {
    companion object {
        /**
         * Shared constants with code 0, an empty msg and a null obj.
         */
        val SUCCESS = Result(true)
        val FAILURE = Result(false)
    }
}
