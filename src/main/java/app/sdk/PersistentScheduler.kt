/*
 * The first use of any property lazily starts one named HandlerThread. Its looper is then exposed
 * as a Handler, a coroutine dispatcher and a scope, so work in scope runs serially on that thread.
 */
package app.sdk

import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher

class PersistentScheduler {
    val handlerThread by lazy { HandlerThread("sun-persistent").apply { start() } }
    val handler by lazy { Handler(handlerThread.looper) }
    val dispatcher by lazy { handler.asCoroutineDispatcher() }
    val scope by lazy { CoroutineScope(dispatcher) }
}
