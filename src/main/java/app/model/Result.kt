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

        /** A hit of a filter: ok, with its code and message. */
        fun success(code: Int, msg: String) = Result(true, code, msg)
    }

    // The names the ad engine reads it by.
    val success get() = ok
    val allowed get() = ok
    val isSuccess get() = ok
    val reason get() = msg
    val data get() = obj
}
