/*
 * Singleton that writes log lines through Mars xlog and sets up the file appender on the first log
 * call made while enabled. log builds the tag from the prefix and the caller's tag, and numbers
 * any attached throwable with LogInitializer's counter. It then maps the priority to an xlog level
 * call. getLogger caches one Logger per model name, with that name as its tag. Setup also
 * registers a foreground observer with ApiActivityMonitor.
 */
package app.log2

import e.v.g.app.AppContext
import e.v.g.once.OnceObserver
import com.mc.gates.manager.ApiActivityMonitor
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import androidx.collection.LruCache
import java.io.File

@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate", "CanBeParameter")
class ModularLogger private constructor() {

    /**
     * Used both in every log tag and as the xlog file name prefix.
     */
    private var prefix = "Modular"

    /**
     * Checked on every log call. It is read once more when setup runs, as the console-output
     * switch, so later changes do not affect that setting.
     */
    var enabled = true

    /**
     * Holds up to 32 model loggers, keyed by name.
     */
    val loggers = LruCache<String, Logger>(32)

    fun log(
        prio: Int,
        tag: String,
        msg: String,
        err: Throwable?
    ) {
        if (enabled) {
            // Reading the lazy value here loads the native libraries and opens the appender on the
            // first enabled call.
            val bootstrap = bootstrap.value
            val logTag = "$prefix::$tag"
            var finalMsg = msg
            if (err != null) {
                // Each error takes the next counter value and writes it into both the message and
                // the stack-trace header. For example, ID 4102 adds " [err-id: 4102]", so the two
                // entries can be matched.
                val errId = bootstrap.errorCounter.incrementAndGet()
                finalMsg += " [err-id: $errId]"
                Log.printErrStackTrace(logTag, err, "=== err %d ===", errId)
            }
            // prio holds android.util.Log values
            when (prio) {
                // Any priority other than 3, 6, 5 and 2, including 4 from info, reaches the else
                // branch and is logged as info.
                3 -> Log.d(logTag, finalMsg)
                6 -> Log.e(logTag, finalMsg)
                5 -> Log.w(logTag, finalMsg)
                2 -> Log.v(logTag, finalMsg)
                else -> Log.i(logTag, finalMsg)
            }
        }
    }

    /**
     * Keep it as lazy!
     */
    private val bootstrap = lazy {
        // Runs once per ModularLogger. Constructing LogInitializer loads the native libraries
        // before any Xlog object is created.
        LogInitializer()
            .apply {
                val config = Xlog.XLogConfig()
                    .apply {
                        val appContext = AppContext.app
                        mode = 0
                        // Files go under "logs" in the external cache directory, or in the
                        // internal cache when there is no external one.
                        logdir = File(
                            appContext.externalCacheDir ?: appContext.cacheDir,
                            "logs"
                        ).absolutePath
                        nameprefix = prefix
                        compressmode = 0
                        compresslevel = 0
                        cachedir = ""
                        cachedays = 0
                        level = 0
                    }
                // 10080 * 60 is 604800 seconds, which is seven days, passed as the maximum alive
                // time.
                Log.setLogImp(Xlog().apply { setMaxAliveTime(0, 10080 * 60L) })
                Log.setConsoleLogOpen(enabled)
                Log.appenderOpen(
                    config.level, config.mode,
                    config.cachedir, config.logdir,
                    config.nameprefix, config.cachedays
                )
                // observeForever takes no lifecycle owner, so this registration is not removed
                // automatically.
                ApiActivityMonitor.getInstance()
                    .foreground.observeForever(OnceObserver(app.log2.LogFlushListener.instance))
            }
    }

    /**
     * Its tag is the model name, so its lines appear as prefix::model.
     */
    private class ModelLogger(private val model: String) : Logger() {
        override val tag get() = model
    }

    /**
     * Same unlocked lookup as Logger.get. A race can build two ModelLoggers for one name, and the
     * later put stays cached.
     */
    fun getLogger(model: String): Logger =
        loggers.get(model) ?: synchronized(loggers) {
            ModelLogger(model)
                .also {
                    loggers.put(model, it)
                }
        }

    object LogFlushListener : (Boolean) -> Boolean {

        /**
         * Ignores the argument, flushes pending xlog output synchronously and always returns true.
         */
        override fun invoke(background: Boolean): Boolean {
            Log.appenderFlushSync(true)
            return true
        }
    }

    companion object {
        /**
         * Created on first access and shared by every Logger.
         */
        val instance by lazy { ModularLogger() }
    }

}
