/*
 * Decides whether the current process is the main one by comparing its name with the package name.
 * The result is cached after the first check. The name is looked up in up to three ways, each
 * tried only when the previous one yields an empty name: a reflective call to
 * ActivityThread.currentProcessName, then /proc/self/cmdline, then a scan of ActivityManager's
 * running processes. The last of these reads AppContextHolder.context, so the holder must be
 * attached first.
 */
package app.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicInteger
import okio.buffer
import okio.source

class ProcessChecker {

    companion object {

        /**
         * -1 means not yet known, 0 means main process, 1 means another process.
         */
        private val mainProcessState = AtomicInteger(-1)

        fun isMainProcess(context: Context): Boolean {
            val state = mainProcessState.get()
            if (state != -1) {
                return state == 0
            }
            val timeT0 = ""
            val startTimeMs = System.currentTimeMillis()
            var processName = ""
            try {
                val clazz = Class.forName(
                    "android.app.ActivityThread",
                    false, Application::class.java.classLoader
                )
                // A failure to find or invoke this hidden method is caught, and the code falls
                // through to the next lookup.
                val method = clazz.getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                val value = method.invoke(null)
                processName = if (value is String) value else timeT0
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            val timeT1 = System.currentTimeMillis()

            if (processName.isEmpty()) {
                val startTimeMs1 = System.currentTimeMillis()
                processName = try {
                    // cmdline ends with NUL bytes, which the loop below trims.
                    FileInputStream("/proc/self/cmdline").source().buffer().use {
                        it.readUtf8()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    timeT0
                }
                var len1 = processName
                var i2 = len1.length - 1
                var i3 = 0
                var i4 = 0
                // Skips identifier-ignorable characters from the front, then from the back, once a
                // normal character is found. For "app.x" followed by two NUL bytes, the result is
                // "app.x". A name made only of such characters ends with i3 past i2, which leaves
                // an empty substring.
                while (i3 <= i2) {
                    val indexPos: Int = if (i4 == 0) i3 else i2
                    val it = len1[indexPos]
                    val it2 = Character.isIdentifierIgnorable(it)
                    if (i4 == 0) {
                        if (!it2) {
                            i4 = 1
                        } else {
                            i3++
                        }
                    } else {
                        if (!it2) {
                            break
                        }
                        i2--
                    }
                }
                processName = len1.subSequence(i3, i2 + 1).toString()
                val timeT3 = System.currentTimeMillis()
                if (processName.isEmpty()) {
                    val timeT4 = System.currentTimeMillis()
                    val pid = Process.myPid()
                    val am = AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val processes = am.runningAppProcesses
                    len1 = timeT0
                    if (processes != null) {
                        var activeProcessName: String? = null
                        // If several entries share this pid, the last one wins. A null list or no
                        // match leaves the name empty, so the result is false.
                        for (it in processes) {
                            if (it.pid == pid) {
                                activeProcessName = it.processName
                            }
                        }
                        if (activeProcessName != null) {
                            len1 = activeProcessName
                        }
                    }
                    val timeT5 = System.currentTimeMillis()
                    len1.isEmpty()
                    processName = len1
                }
            }
            val isMainProcess = processName == context.packageName
            if (isMainProcess) {
                // compareAndSet keeps whichever answer was stored first when concurrent callers
                // race, so the cached value never changes once set.
                mainProcessState.compareAndSet(-1, 0)
            } else {
                mainProcessState.compareAndSet(-1, 1)
            }
            return isMainProcess
        }

    }
}
