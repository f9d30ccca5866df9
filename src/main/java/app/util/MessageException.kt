/*
 * Exception that carries only a message and no cause.
 */
package app.util

class MessageException(
    message: String
) : Exception(message)
