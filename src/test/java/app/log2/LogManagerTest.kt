package app.log2

import e.v.g.app.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogManagerTest {

    @Test
    fun tagsThatDifferOnlyByOuterSpaceShareOneLogger() {
        val logger = LogManager.getTaggedLogger(" Net ")
        assertEquals("Net", logger.tag)
        assertSame(logger, LogManager.getTaggedLogger("Net"))
        assertEquals("", LogManager.normalizeTag(null))
    }

    @Test
    fun aChildLoggerIsSharedByItsScopedTag() {
        val root = ModularLogger.instance.getLogger("api")
        assertSame(root, root.getChild(""))
        assertSame(root.getChild("net"), ModularLogger.instance.getLogger("api:net"))
    }

    @Test
    fun aLineIsWrittenToTheLogFilesUnderTheAppsCacheWithItsModuleTag() {
        AppContext.app = RuntimeEnvironment.getApplication()
        LogManager.getTaggedLogger("vision").error("boom")
        com.tencent.mars.xlog.Log.appenderFlush()
        val dir = File(AppContext.app.externalCacheDir ?: AppContext.app.cacheDir, "logs")
        val text = dir.listFiles()!!.filter { it.name.startsWith("Modular") }.joinToString { it.readText() }
        assertTrue(text, text.contains("Modular::vision: boom"))
    }
}
