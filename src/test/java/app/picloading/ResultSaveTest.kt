/*
 * Opens the result page for a work uploaded to the fake backend and taps its save control twice.
 * Without VIP the tap opens the VIP centre and Gallery stays empty. After the backend grants VIP,
 * the tap inserts one MediaStore row, and the written bytes match the uploaded picture. The row is
 * left finished under its relative path. Gallery stands in for the media store by keeping a file
 * and its ContentValues per inserted Uri.
 */
package app.picloading

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.Router
import app.common.TimedCache
import app.databinding.PictureVipBindingBase
import app.stock.model.StockState
import app.stock.repo.uploadFileOSS
import app.vip.fetch.VipCenterFragment
import backend.Backend
import com.dn.stock.http.resp.WorksResp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.Person
import stock.net.DeviceInfo

/**
 * Saving a result from the result page: a user without VIP is sent to the VIP centre and nothing is
 * written; a VIP user's save downloads the result into the device's pictures.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultSaveTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    /** The device's media store, keeping what the app writes into it. */
    class Gallery : ContentProvider() {
        // The file behind each inserted Uri.
        val files = mutableMapOf<Uri, File>()
        // The latest values for each Uri, starting as a copy of the inserted ones.
        val values = mutableMapOf<Uri, ContentValues>()
        override fun onCreate() = true
        // The first insert gets the table Uri with "/1" appended, and the second with "/2". Each
        // insert gets a fresh temp file.
        override fun insert(uri: Uri, v: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${files.size + 1}").also { files[it] = File.createTempFile("saved", ".bin"); values[it] = ContentValues(v) }
        // getValue throws for a Uri that was never inserted.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files.getValue(uri), ParcelFileDescriptor.parseMode(mode))
        // Merges the new values into the stored ones and always reports one updated row.
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1.also { values.getValue(uri).putAll(v) }
        // Returns 1 only when the Uri had a file, and drops its values either way.
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = (if (files.remove(uri) != null) 1 else 0).also { values.remove(uri) }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
    }

    @Test
    fun savingIsForVipUsersAndWritesTheResultIntoTheDevicesPictures() {
        val main = person.startToMain()
        // Registers Gallery under the MediaStore authority so the app's media store calls land in
        // it.
        val gallery = Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
        // A picture the user made before, as the works list opens it.
        val picture = File(main.cacheDir, "made.png").apply {
            outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Uploads the picture to the fake backend, and the returned URL is what the result page
        // must load.
        val url = runBlocking { uploadFileOSS(picture) }!!
        // The result page reads the work it shows from TimedCache under this key.
        TimedCache.instance.put("common_data", WorksResp(0, "1001", "image", url, "2026-12-14"))
        StockState.updateMediaType(StockState.MediaType.Picture)
        Router.navigate(main, "/pic_result/page")
        lateinit var page: ResultFragment
        // Waits until the page's view model holds the uploaded URL.
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<ResultFragment>()
                ?.firstOrNull()?.also { page = it }?.viewModel?.imageUrl?.value == url
        })
        // Kept so that the test can tell when the VIP centre has closed.
        val resultActivity = person.top()!!
        val save = (page.binding as PictureVipBindingBase).titleText

        person.tap(save)
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.any { it is VipCenterFragment } == true
        })
        // The refused save wrote nothing.
        assertTrue(gallery.files.isEmpty())
        person.top()!!.finish()
        assertTrue(person.waitFor { person.top() === resultActivity })

        Backend.current!!.grantVip(DeviceInfo.instance.getUserId(), 12)
        // Lets wall-clock time pass between the two taps on the same control.
        Thread.sleep(600)
        person.tap(save)
        assertTrue(person.waitFor { ShadowToast.getTextOfLatestToast() == "已保存到相册" })
        // Exactly one file was inserted.
        val (saved, file) = gallery.files.entries.single()
        // The saved bytes are identical to the uploaded picture.
        assertArrayEquals(picture.readBytes(), file.readBytes())
        // IS_PENDING 0 means the row was marked finished after the write.
        assertEquals(0, gallery.values.getValue(saved).getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        assertEquals("Pictures/littlesweeet_image", gallery.values.getValue(saved).getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }
}
