/*
 * Result wrapper carrying optional data and a message; Success never sets a message, while Failure
 * requires one and reports isSuccess false.
 */
package e.v.g.lifecycle

abstract class Resource<T> constructor(
    val data: T? = null,
    val message: String? = null
) {

    abstract fun isSuccess(): Boolean

    class Success<T>(data: T? = null) : Resource<T>(data) {

        override fun isSuccess(): Boolean {
            return true
        }
    }

    class Failure<T>(message: String, data: T? = null) : Resource<T>(data, message) {

        override fun isSuccess(): Boolean {
            return false
        }
    }

}
