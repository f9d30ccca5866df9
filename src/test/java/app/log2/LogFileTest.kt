/*
 * Writes one error line through the tagged logger and reads it back from the log files under the
 * app's cache directory. The check is for the module prefix and tag in front of the message.
 */
package app.log2

import e.v.g.app.AppContext
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/**
 * Alone in its class, so that its App is the one whose start opened the log files (one JVM per
 * test class).
 */
@RunWith(HostRunner::class)
class LogFileTest {

    @Test
    fun aLineIsWrittenToTheLogFilesUnderTheAppsCacheWithItsModuleTag() {
        LogManager.getTaggedLogger("vision").error("boom")
        // Flushes the xlog appender's buffer so the line is in the file before it is read.
        com.tencent.mars.xlog.Log.appenderFlush()
        // Uses the external cache directory when there is one, and the internal cache directory
        // otherwise.
        val dir = File(AppContext.app.externalCacheDir ?: AppContext.app.cacheDir, "logs")
        // Joins the text of every file in the directory whose name starts with "Modular".
        val text = dir.listFiles()!!.filter { it.name.startsWith("Modular") }.joinToString { it.readText() }
        assertTrue(text, text.contains("Modular::vision: boom"))
    }
}
