/*
 * Seeds three upload records in the image-record DAO, opens the first video template's detail page
 * and works with its upload list. A tap selects a row. A long press opens RemoveImageDialog, and
 * confirming deletes that upload from the adapter and the database. Two rounds of deletion check
 * that each dialog removes only the row it was opened for.
 */
package app.home.category

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.db.DaoRegistry
import app.db.entity.ImageRecordEntity
import com.dolphincamera.android.R
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person
import video.dialog.RemoveImageDialog

/**
 * The video detail page's earlier uploads, from the app's start: a tap selects one, a long press
 * asks whether to delete it and confirming removes it from the list and the database.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoDetailTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    @Test
    fun anEarlierUploadIsSelectedWithATapAndDeletedWithALongPress() {
        val main = person.startToMain()
        // Three pictures uploaded before, the newest listed first.
        val dao = DaoRegistry.getImageRecordDao()
        // Inserts c, then b, then a, sleeping 5 ms between inserts so their Dates differ. With the
        // newest first the list then reads a, b, c.
        for (name in listOf("a", "b", "c").reversed()) {
            dao.insert(ImageRecordEntity(0, "file:///sdcard/$name.png", "https://api.service.example/files/upload/$name.png", 1, Date()))
            Thread.sleep(5)
        }
        lateinit var tab: VideoTabFragment
        // single() requires exactly one VideoFragment in the main activity. The wait is for a tab
        // fragment whose template list has loaded.
        assertTrue(person.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single().childFragmentManager.fragments
                .filterIsInstance<VideoTabFragment>().firstOrNull { it.adapter.data.isNotEmpty() }?.also { tab = it } != null
        })
        // Gives the list time to lay out so that row 0 has a view holder.
        person.idle(java.time.Duration.ofMillis(300))
        // Tapping the first template opens its detail page in a new top activity.
        person.tap(tab.mBinding.root.findViewById<RecyclerView>(R.id.rv_video)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        lateinit var detail: VideoDetailFragment
        // Waits until the detail page's upload list holds all three seeded records.
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<VideoDetailFragment>()
                ?.firstOrNull()?.also { detail = it }?.listAdapter?.data?.size == 3
        })
        // Compares uploads by the last path segment of their image URI.
        fun uploads() = detail.listAdapter.data.map { it.imageUri.substringAfterLast('/') }
        assertEquals(listOf("a.png", "b.png", "c.png"), uploads())
        val list = detail.mBinding.thumbList

        person.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        // Tapping row 2, the upload c.png, makes it the selected position.
        assertEquals(2, detail.listAdapter.selectedPosition)

        // Deleting b, then a: each confirmation deletes only the upload it was asked for.
        for ((position, deleted, left) in listOf(Triple(1, "b", listOf("a.png", "c.png")), Triple(0, "a", listOf("c.png")))) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
            lateinit var ask: RemoveImageDialog
            // The dialog is found by its tag in the detail page's child fragment manager, and the
            // wait ends once it is showing.
            assertTrue(person.waitFor {
                (detail.childFragmentManager.findFragmentByTag("RemoveImageDialog") as? RemoveImageDialog)?.also { ask = it }?.dialog?.isShowing == true
            })
            Thread.sleep(600) // the confirm button takes one tap per half second
            person.tap(ask.mBinding.confirmButton)
            assertTrue(person.waitFor { uploads() == left })
            // The deleted upload's row must also be gone from the DAO, which is queried by image
            // URI.
            assertTrue(person.waitFor { dao.queryByImageUri("file:///sdcard/$deleted.png").isEmpty() })
        }
        // c.png survives both rounds, still as exactly one row.
        assertEquals(1, dao.queryByImageUri("file:///sdcard/c.png").size)
        person.screenshot(File("target/screens/video-detail.png"))
    }
}
