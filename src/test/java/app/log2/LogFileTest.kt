package app.log2

import com.dn.sharingan.splash.SplashActivity
import e.v.g.app.AppContext
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import start.HostRunner

/**
 * Alone in its class, so that its App is the one whose start opened the log files (one JVM per
 * test class).
 */
@RunWith(HostRunner::class)
class LogFileTest {

    @Test
    fun aLineIsWrittenToTheLogFilesUnderTheAppsCacheWithItsModuleTag() {
        // The app's lines reach the files when it goes to the background.
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        LogManager.getTaggedLogger("vision").error("boom")
        screen.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dir = File(AppContext.app.externalCacheDir ?: AppContext.app.cacheDir, "logs")
        val text = dir.listFiles()!!.filter { it.name.startsWith("Modular") }.joinToString { it.readText() }
        assertTrue(text, text.contains("Modular::vision: boom"))
    }
}
