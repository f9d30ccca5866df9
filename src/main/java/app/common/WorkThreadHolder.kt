package app.common

import android.os.HandlerThread

/**
 * Lazily creates and starts one background HandlerThread; TimedCache posts its delayed clearing to
 * this thread's looper.
 */
object WorkThreadHolder {
    val workThread: HandlerThread by lazy {
        HandlerThread("work:handler").apply {
            start()
        }
    }
}
