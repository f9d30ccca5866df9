package start

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The start command (README): the app as its manifest declares it, under Robolectric. It goes as
 * far as the compiled code goes and writes what it did to target/start/start.log.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private val log = StringBuilder()

    private fun say(line: String) {
        println("[start] $line")
        log.append(line).append('\n')
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        say("application: ${app.javaClass.name} (package ${app.packageName})")
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo.name
        say("launcher activity: $launcher")
        try {
            Class.forName(launcher)
            say("the launcher activity is built")
        } catch (e: ClassNotFoundException) {
            say("the start stops here: $launcher is not built yet (build/left-out.txt)")
        }
        File("target/start").mkdirs()
        File("target/start/start.log").writeText(log.toString())
    }
}
