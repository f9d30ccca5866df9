/*
 * Puts a picture into TimedCache and opens the loading page by route. The back press must open the
 * reconfirm dialog, and its leave button must finish the activity.
 */
package app.picloading

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.Router
import app.common.TimedCache
import app.dialog.ConfirmDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The photo effect's pages after the upload.
 */
@RunWith(HostRunner::class)
class PhotoResultTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    /**
     * Looks only at the top activity's fragment manager and gives null while no fragment of type T
     * is attached there.
     */
    private inline fun <reified T> shown(): T? =
        (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /**
     * Writes a 40 by 30 PNG when readable is true and plain text otherwise, and returns the file's
     * Uri.
     */
    private fun picture(dir: File, name: String, readable: Boolean) = Uri.fromFile(File(dir, name).apply {
        if (readable) outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        else writeText("not a picture")
    })

    @Test
    fun leavingTheLoadingPageFromItsBackDialogClosesIt() {
        val main = person.startToMain()
        // As the confirm page hands the picture on.
        TimedCache.instance.put("MimeDataPath", picture(main.cacheDir, "face.png", true))
        Router.navigate(main, "/pic_loading/page")
        lateinit var loading: PicLoadingFragment
        assertTrue(person.waitFor { shown<PicLoadingFragment>()?.also { loading = it }?.view != null })

        (person.top() as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        lateinit var ask: ConfirmDialog
        // The dialog is found by its tag in the loading page's child fragment manager.
        assertTrue(person.waitFor {
            (loading.childFragmentManager.findFragmentByTag("reconfirmDialog") as? ConfirmDialog)?.also { ask = it }?.view != null
        })
        // The cancel button carries the leave label, and a tap on it finishes the activity.
        assertEquals("离开", ask.binding.cancelButton.text)
        person.tap(ask.binding.cancelButton)
        assertTrue(loading.requireActivity().isFinishing)
    }
}
