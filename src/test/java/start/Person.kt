/*
 * Drives activities by hand through Robolectric's controllers. open builds and sets up an activity
 * for an intent and adds it to shown, the list that top reads. waitFor, used by nearly every step,
 * first runs followStartedActivities, which opens queued starts and drops finished activities. It
 * then checks its condition and advances the main looper by the elapsed wall time. tap and idle
 * only run the looper, so started activities stay queued until the next waitFor or
 * followStartedActivities.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import app.splash.PrivacyDialogFragment
import app.version.config.ConfigProxy
import com.dn.sharingan.MainActivity
import com.dolphincamera.android.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What a person does with the app under its host: starts it from the launcher, waits as time goes
 * by (the main looper's clock moves on with the wall clock while the app's background work runs), taps, and follows
 * each activity that the app starts.
 */
class Person {

    /**
     * The Application that Robolectric created for this test.
     */
    val app = RuntimeEnvironment.getApplication()

    /** The activities on screen, oldest first. */
    val shown = mutableListOf<Activity>()

    /** Activities that the app started but that failed to open, with the reason. */
    val failed = mutableListOf<String>()

    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    /**
     * Keeps each activity's controller so its lifecycle can be stepped later, in leaveAndComeBack
     * and once it finishes.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    private fun open(intent: Intent): Activity {
        // Needs an explicit component; the class is loaded by name and must be an Activity
        // subclass.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through create, start, resume and visible, so it is on screen
        // when returned.
        val controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        shown += activity
        return activity
    }

    /** Leaves the app for the home screen and comes back to it, as the system stops and restarts it. */
    fun leaveAndComeBack() {
        // Every shown activity is paused and stopped, but only the top one is restarted and
        // resumed; the ones below stay stopped.
        shown.forEach { controllers[it]!!.pause().stop() }
        controllers[shown.last()]!!.restart().start().resume()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Lets time pass until the condition holds; false when it did not within the timeout. The
     * main looper's clock moves on as far as the wall clock did, so that the app's timeouts give
     * its network (real sockets to the backend) the time they would on a device.
     */
    fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
        // Worked timing: if one pass takes 12 ms of wall time, the main looper is advanced by 12
        // ms. The 5 ms sleep lets background threads progress between polls.
        val deadline = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            followStartedActivities()
            if (condition()) return true
            val now = System.currentTimeMillis()
            ShadowLooper.idleMainLooper(now - last, java.util.concurrent.TimeUnit.MILLISECONDS)
            last = now
            Thread.sleep(5)
        }
        // One last check after the deadline, so a condition that came true during the final sleep
        // still passes.
        return condition()
    }

    /** Opens what the app started, in order, and drops what finished. */
    fun followStartedActivities() {
        while (true) {
            // Takes each started intent off the shadow's queue. Intents without a component are
            // taken and dropped here, so a test that reads them must do so before the next
            // waitFor.
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component == null) continue
            try {
                open(intent)
            } catch (e: Exception) {
                failed += "${intent.component!!.className}: $e"
            }
        }
        // What finished is stopped and destroyed, as the system does.
        shown.filter { it.isFinishing && !it.isDestroyed }.forEach { controllers[it]!!.pause().stop().destroy() }
        shown.removeAll { it.isFinishing || it.isDestroyed }
    }

    fun top(): Activity? = shown.lastOrNull()

    /**
     * Taps agree or refuse on the privacy dialog once it shows and the app holds the app config
     * that its start fetches, as it does while a person reads the terms. The dialog can come
     * first: the splash waits at most 2 s for that config, which a slow backend answer misses.
     * Agreeing before the config is in leaves the ad engine unstarted (GateService counts a
     * missing config as the audit) for the whole run.
     */
    fun answerThePrivacyDialog(agree: Boolean) {
        val tag = PrivacyDialogFragment::class.java.name
        check(waitFor { dialog(tag)?.view != null }) { "no privacy dialog" }
        check(waitFor { ConfigProxy.getAppVersionCfg() != null }) { "no app config" }
        tap(dialog(tag)!!.requireView().findViewById<View>(if (agree) R.id.positive else R.id.negative)!!)
    }

    /** From the launcher through consent, and the splash ad closed once it shows, to the main screen. */
    fun startToMain(): MainActivity {
        launch()
        answerThePrivacyDialog(true)
        check(waitFor(60_000) { shown.toList().forEach { a -> find("关闭", a)?.let { tap(it) } }; top() is MainActivity }) { "stopped on ${top()?.javaClass?.name}" }
        return top() as MainActivity
    }

    /** The view of the activity (the top one unless given) that shows this text, if any. */
    fun find(text: String, activity: Activity? = top()): View? {
        fun walk(v: View): View? = when {
            // Matches the whole text exactly, and only in views that are shown. The search is
            // depth first and returns the first hit in child order.
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        // Null when there is no activity or window, or when no view matches.
        return activity?.window?.decorView?.let(::walk)
    }

    /**
     * Looks only in the top activity's fragment manager. It gives null when the top is not a
     * FragmentActivity or the fragment found is not a DialogFragment.
     */
    fun dialog(tag: String): DialogFragment? =
        (top() as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tag) as? DialogFragment

    fun tap(view: View) {
        view.performClick()
        // Runs work already due on the main looper, such as posted click handling, without moving
        // its clock or following started activities.
        ShadowLooper.idleMainLooper()
    }

    /** The screen as drawn: the top activity's window and any dialog over it. */
    fun screenshot(file: File, dialog: DialogFragment? = null) {
        val decor = top()!!.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.dialog?.window?.decorView?.let { over ->
            canvas.save()
            // Centers the dialog's window over the activity. For a 1080×1920 window and a 900×600
            // dialog, the offset is (90, 660).
            canvas.translate((decor.width - over.width) / 2f, (decor.height - over.height) / 2f)
            over.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Advances the main looper's clock by the given duration, running every task that falls due on
     * the way.
     */
    fun idle(duration: Duration) = shadowOf(android.os.Looper.getMainLooper()).idleFor(duration)
}
