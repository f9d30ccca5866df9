/*
 * Drives the real app under Robolectric: a test MediaStore provider supplies one PNG, and the test
 * taps its way from the album through the confirm and loading pages to the result page. Each step
 * is checked by the fragment on top or by the requests the backend recorded, and the result page
 * is saved as a screenshot.
 */
package album.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.Router
import app.databinding.PictureBindingBase
import app.databinding.ResultBaseBinding
import app.dialog.ConfirmDialog as ReconfirmDialog
import app.picloading.PicLoadingFragment
import app.picloading.ResultFragment
import app.picloading.WorksResultFragment
import app.picloading.PictureConfirmFragment
import app.stock.model.StockState
import backend.Backend
import com.dn.stock.http.resp.CategoryVo
import com.app.album.core.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person

/**
 * The photo flow from the app's start: the album lists the device's pictures and a picked one
 * opens the confirm page; confirming opens the loading page, which uploads the picture and runs
 * the media task (back there asks whether to leave), then the result page shows the result.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoFlowTest {

    private val person = Person()

    /** The device's picture store, holding one picture. */
    class Pictures : ContentProvider() {
        // Created on first access: a blank 64 by 64 bitmap is written as a PNG to a temp file,
        // which openFile then serves for every uri.
        val file: File by lazy {
            File.createTempFile("face", ".png").also { f ->
                f.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        override fun onCreate() = true
        // Ignores the projection, selection and sort it is given and always returns one fixed row:
        // id 7 in bucket 3, a PNG.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE)).apply {
                addRow(arrayOf<Any>(7L, 3L, "Camera", "image/png"))
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        // Writes are refused: insert returns null, and delete and update touch no rows.
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun theAlbumListsTheDevicesPicturesAndOnePickedOpensTheConfirmPage() {
        val main = person.startToMain()
        // Registering under MediaStore's authority routes the app's media queries to Pictures.
        Robolectric.buildContentProvider(Pictures::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // The person allowed the app to read pictures before.
        shadowOf(person.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        Router.navigate(main, "/id_album/home")
        lateinit var album: AlbumHomeFragment
        // Waits until the top activity holds an AlbumHomeFragment and keeps it for the steps
        // below.
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<AlbumHomeFragment>()
                ?.firstOrNull()?.also { album = it } != null
        })
        // The one device picture lands at position 1, so the list holds one other entry before it.
        assertTrue(person.waitFor { album.photoAdapter.data.size == 2 })
        assertEquals(7L, (album.photoAdapter.data[1] as LocalMedia).id)

        // Idles 300 ms so that position 1 is laid out; findViewHolderForAdapterPosition returns
        // null for a position that is not.
        person.idle(java.time.Duration.ofMillis(300))
        person.tap(album.binding.preloadView.findViewHolderForAdapterPosition(1)!!.itemView)
        lateinit var confirm: PictureConfirmFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<PictureConfirmFragment>()
                ?.firstOrNull()?.also { confirm = it } != null
        })
        // The page's uri joins the MediaStore images base with the row id 7 that Pictures
        // returned.
        assertEquals(Uri.parse("content://media/external/images/media/7"), confirm.mediaUri)
        // The face check ends the loading and passes, so the page stays open for the confirm tap.
        assertTrue(person.waitFor { !confirm.loadingDialog.isShowing })
        assertTrue(!confirm.requireActivity().isFinishing)

        // The home page's category for a free goods item (1001, portrait) was picked before the album.
        StockState.category = CategoryVo(1001L, "portrait", "人像写真", "", "", "", "", 0, 0)
        // Blocks the test thread for 600 ms of real time, not shadow time, before the confirm tap.
        Thread.sleep(600)
        person.tap((confirm.binding as PictureBindingBase).confirmText)
        lateinit var loading: PicLoadingFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<PicLoadingFragment>()
                ?.firstOrNull()?.also { loading = it } != null
        })
        // The upload is confirmed by the request the backend recorded, matched by method and path.
        assertTrue(person.waitFor { "PUT /aigc-api/user/upload_image" in Backend.current!!.requests })

        // Back asks whether to leave; staying keeps the page, which goes on to the result.
        (person.top() as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        lateinit var ask: ReconfirmDialog
        // The leave dialog sits among the loading page's child fragments under the reconfirmDialog
        // tag; its view existing means it has been shown.
        assertTrue(person.waitFor {
            (loading.childFragmentManager.findFragmentByTag("reconfirmDialog") as? ReconfirmDialog)?.also { ask = it }?.view != null
        })
        assertEquals("继续等待", ask.binding.confirmButton.text)
        person.tap(ask.binding.confirmButton)
        assertTrue(person.waitFor { "POST /camera-api/app/goods/use" in Backend.current!!.requests })

        // The result page shows what the backend made of the upload: here the uploaded picture itself.
        lateinit var result: WorksResultFragment
        // Waits up to 30 000 ms for the result; the works page is a child fragment of
        // ResultFragment, not a direct fragment of the activity.
        assertTrue(person.waitFor(30_000) {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<ResultFragment>()?.firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<WorksResultFragment>()?.firstOrNull()?.also { result = it } != null
        })
        // imageUrl is set asynchronously, hence the wait; it must point into the backend's
        // uploaded files.
        assertTrue(person.waitFor { result.viewModel.imageUrl.value?.startsWith("https://api.service.example/files/upload/") == true })
        // A BitmapDrawable in the image view shows that the picture was decoded and set, not just
        // addressed.
        assertTrue(person.waitFor { (result.binding as ResultBaseBinding).image.drawable is android.graphics.drawable.BitmapDrawable })
        // Saves the rendered page as a PNG under target/screens.
        person.screenshot(File("target/screens/result-page.png"))
    }
}
