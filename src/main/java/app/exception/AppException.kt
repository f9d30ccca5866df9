/*
 * Defines an exception type that carries only a message string.
 */
package app.exception

class AppException(message: String) : Exception(message) {
}
