/*
 * Opens the photo tab by its route, then checks the two effects from the backend and the title.
 * The ad text names the effect that is shown. Tapping the toolbar stores that effect in
 * StockState.category and opens the album.
 */
package app.photo.preview

import androidx.fragment.app.FragmentActivity
import album.home.AlbumHomeFragment
import app.Router
import app.databinding.PhotoPreviewBaseBinding
import app.stock.model.StockState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person

/**
 * The photo tab, opened by its route as the debug panel's entry opens it: the backend's effects of
 * the four kinds the tab offers, and "next" going on to the album with the effect shown.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTabTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    @Test
    fun thePhotoTabShowsItsEffectsAndNextOpensTheAlbumForTheOneShown() {
        val main = person.startToMain()
        // Opens the page by its route string from the main activity.
        Router.navigate(main, "/vision_picture/tab/photo")
        lateinit var tab: PhotoFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<PhotoFragment>()
                ?.firstOrNull()?.also { tab = it }?.view != null
        })
        val binding = tab.binding as PhotoPreviewBaseBinding
        // The backend offers exactly two effects for these kinds.
        assertTrue(person.waitFor { binding.previewView.imageAdapter.data.size == 2 })
        // Compared as a set, so the order of the effects does not matter.
        assertEquals(setOf("ai_Hairstylist", "aging_time_machine"), binding.previewView.imageAdapter.data.map { it.fileTags }.toSet())
        assertTrue(person.waitFor { binding.tvTitle.text.isNotEmpty() })
        person.screenshot(File("target/screens/photo-tab.png"))

        // getData returns the effect currently shown in the preview.
        val shown = binding.previewView.getData()
        assertEquals(shown.labelName, binding.adText.text.toString())
        person.tap(binding.llToolbar)
        // The toolbar tap stores the shown effect as StockState.category before the album opens.
        assertEquals(shown, StockState.category)
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.any { it is AlbumHomeFragment } == true
        })
    }
}
