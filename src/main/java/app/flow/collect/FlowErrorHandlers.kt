/*
 * Ready-made suspending error handlers that log under the "gates:err" tag; both keep
 * CancellationException out of the warning log, one dropping it silently and the other writing
 * only a debug line.
 */
package app.flow.collect

import android.util.Log
import java.util.concurrent.CancellationException

object FlowErrorHandlers {
    /**
     * Shared warning-level logger that records the Throwable together with its stack trace.
     */
    private val UnhandledErrorLogger: suspend (Throwable) -> Unit = {
        Log.w("gates:err", "unhandled error", it)
    }

    //屏蔽协程取消时的日志记录
    val ON_ERROR_IGNORE_CANCEL: suspend (Throwable) -> Unit = {
        if (it !is CancellationException) {
            UnhandledErrorLogger(it)
        }
    }

    //输出部分日志协程取消日志
    val ON_ERROR_LITE_CANCEL: suspend (Throwable) -> Unit = {
        if (it !is CancellationException) {
            UnhandledErrorLogger(it)
        } else {
            Log.d("gates:err", "unhandled cancel,: ${it.message}")
        }
    }
}
