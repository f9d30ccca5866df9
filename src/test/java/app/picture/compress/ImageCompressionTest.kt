/*
 * Runs startCompress over three files in the main activity's cache folder: two 40×30 PNGs and one
 * text file that cannot be decoded. It collects each callback's Resource by its input Uri. All
 * calls are launched from one coroutine in the activity's lifecycle scope. Nothing is checked
 * until all three callbacks have arrived.
 */
package app.picture.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import e.v.g.lifecycle.Resource
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person

/**
 * The public compression call: each picture becomes a JPEG file in the cache's image folder.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressionTest {

    private val person = Person()

    /**
     * Writes a 40×30 PNG when readable is true, otherwise plain text, and returns the file's Uri.
     * The width of 40 is what the decode check later expects.
     */
    private fun picture(dir: File, name: String, readable: Boolean) = Uri.fromFile(File(dir, name).apply {
        if (readable) outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        else writeText("not a picture")
    })

    @Test
    fun compressionWritesEachReadablePictureAsAJpegAndAnUnreadableOneEndsInItsErrorPath() {
        val main = person.startToMain()
        val inputs = listOf(picture(main.cacheDir, "a.png", true), picture(main.cacheDir, "b.png", true), picture(main.cacheDir, "c.png", false))
        val results = mutableMapOf<Uri, Resource<Uri>>()
        // The callbacks fill results. waitFor polls until it has three entries, and the map is
        // printed if the wait fails.
        main.lifecycleScope.launch { for (uri in inputs) startCompress(main, uri) { results[uri] = it } }
        assertTrue("$results", person.waitFor { results.size == 3 })

        for (name in listOf("a.png", "b.png")) {
            // Each result is found through its input Uri's last segment, so the map key links
            // output to input.
            val result = results[inputs.first { it.lastPathSegment == name }]!!
            assertTrue(result.isSuccess())
            val bytes = main.contentResolver.openInputStream(result.data!!)!!.use { it.readBytes() }
            // The output must begin with 0xFF 0xD8, the two bytes every JPEG begins with, and
            // decode back to the source's 40 pixel width.
            assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), bytes.copyOf(2))
            assertEquals(40, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
            assertTrue(File(main.cacheDir, "image/$name").exists())
        }
        val failed = results[inputs[2]]!!
        assertTrue(!failed.isSuccess())
        // A failure carries the input Uri itself as its data, not an output Uri.
        assertEquals(inputs[2], failed.data)
    }
}
