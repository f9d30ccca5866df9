/*
 * Abort subclasses CancellationException, so a coroutine it escapes ends as cancelled, not failed;
 * handler ignores any throwable.
 */
package ad.flow

import java.util.concurrent.CancellationException

/**
 * Ends a collection from inside its action: abort throws, and handler, the collection's error
 * handler, lets that end pass quietly.
 */
object FlowAbort {
    class Abort(msg: String) : CancellationException(msg)

    fun abort(msg: String): Nothing = throw Abort(msg)

    val handler: suspend (Throwable) -> Unit = {}
}
