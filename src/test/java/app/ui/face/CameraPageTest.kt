/*
 * Starts the app, registers a media provider and opens the album, whose first cell leads to
 * CameraFragment. It hands the fragment a texture, waits for a camera and taps capture. It then
 * writes a 64×64 JPEG where captures are saved and reports it as saved. The confirm page must open
 * on that file's content Uri. Setting loginState to true must finish the camera's activity, and
 * the finally block puts loginState back to false.
 */
package app.ui.face

import android.Manifest
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import album.home.AlbumHomeFragment
import album.home.PhotoFlowTest
import app.Router
import app.picloading.PictureConfirmFragment
import app.storage.StorageUtil
import app.stock.model.StockState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person

/**
 * The camera page from the app's start: the album's camera cell opens it (the camera stand-in
 * gives no frames); a saved capture with a face opens the confirm page, and the page closes when
 * the state it observes says so.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPageTest {

    private val person = Person()

    @Test
    fun aCaptureWithAFaceOpensTheConfirmPageAndThePageClosesWhenTheObservedStateTurnsTrue() {
        val main = person.startToMain()
        // PhotoFlowTest's provider answers the media authority, so the album's query reads its
        // pictures.
        Robolectric.buildContentProvider(PhotoFlowTest.Pictures::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // The read permission is granted before navigating, so the album can query at once.
        shadowOf(person.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Router.navigate(main, "/id_album/home")
        lateinit var album: AlbumHomeFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<AlbumHomeFragment>()
                ?.firstOrNull()?.also { album = it } != null
        })
        assertTrue(person.waitFor { album.photoAdapter.data.size == 2 })
        // Two cells for the provider's pictures. The 300 ms idle lets the list lay out, so the
        // holder at position 0 exists for the !! below.
        person.idle(java.time.Duration.ofMillis(300))
        // The cell at position 0 opens the camera page.
        person.tap(album.binding.preloadView.findViewHolderForAdapterPosition(0)!!.itemView)
        lateinit var camera: CameraFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<CameraFragment>()
                ?.firstOrNull()?.also { camera = it }?.view != null
        })
        person.screenshot(File("target/screens/camera-page.png"))
        // The preview's texture, which the GPU would make, goes to the camera: the stand-in binds it.
        camera.actionListener.onTextureReady(SurfaceTexture(0))
        // controller.camera becomes non-null once the bind is done; capture is only tapped after
        // that.
        assertTrue(person.waitFor { camera.controller.camera != null })
        person.tap(camera.binding.captureButton)
        // The button is disabled right after the tap, before any capture result arrives.
        assertFalse(camera.binding.captureButton.isEnabled)

        // The device's frame, which the stand-in never gives, saved where the preview saves captures.
        val file = File(StorageUtil.photoPath(camera.requireContext())).apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        camera.actionListener.onCaptureSaved(file.absolutePath)

        lateinit var confirm: PictureConfirmFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<PictureConfirmFragment>()
                ?.firstOrNull()?.also { confirm = it } != null
        })
        // The Uri is the app's FileProvider authority, then the camera path, then the saved file's
        // name.
        assertEquals("content://com.dolphincamera.android.FileProvider/camera/${file.name}", confirm.mediaUri.toString())

        // No wait follows the assignment, so the activity must be finishing within the same call.
        try {
            StockState.loginState.value = true
            assertTrue(camera.requireActivity().isFinishing)
        } finally {
            // Reset in finally, so a failed assertion still leaves loginState false.
            StockState.loginState.value = false
        }
    }
}
