/*
 * Renders the result page into one JPEG and stores it in the shared pictures area, then reports
 * the outcome with a toast. invoke only launches the work on the fragment's lifecycleScope and
 * returns at once. Inside, drawing happens on Main: the scroll view's full content is drawn into
 * one bitmap, and rootLayout2 into a second bitmap. The scroll content is then laid over the
 * second bitmap at the scroll view's position. On IO that second bitmap is written through
 * MediaStore on Android Q and later, or to a file path on older versions. A non-null Uri means
 * success and is passed to onImageSaved.
 */
package app.explore.result

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import app.core.ModularBase
import app.common.ScreenUtils
import app.log2.LogManager
import app.util.StorageUtil
import app.util.getImageSavePath
import app.util.onImageSaved
import com.dn.picture.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycle.queue.showToast

/**
 * Implementing a suspend function type lets this object be passed wherever a suspending block is
 * expected; it keeps the fragment to reach its binding and context.
 */
class SaveResultLauncher(private val fragment: InterestingTestResultFragment) : suspend () -> Unit {

    override suspend fun invoke() {
        // The launched job is cancelled with the fragment's lifecycle, and invoke does not wait
        // for it.
        fragment.lifecycleScope.launch(Dispatchers.Main) {

            // Drawing runs on Main and writing on IO, and the block yields null on any failed save.
            val uri = withContext(Dispatchers.IO) {
                var uri: Uri? = null
                var bitmap: Bitmap? = null
                // Views must be measured and drawn on the main thread, so the block hops back from
                // IO for the capture.
                withContext(Dispatchers.Main) { with(fragment.mBinding.scrollView) {
                    // top, left and height are the scroll view's position and size inside its
                    // parent.
                    val top = top
                    val scrollLeft = left
                    val visibleHeight = height

                    // Example: screen 2000, top 200, height 1600 gives abs(1600 - 1800) = 200, so
                    // 2200 plus 16dp. At density 3 that is 48 px (48.5 truncated), for 2248 in
                    // total. When the view exactly fills the screen below top, abs is 0 and the
                    // height stays at screen height.
                    val abs = abs(visibleHeight - (ScreenUtils.getScreenHeight() - top))
                    var webViewHeight = ScreenUtils.getScreenHeight()
                    if (abs > 0) {
                        webViewHeight += abs

                        // Converts 16dp to pixels, with +0.5 rounding before truncation.
                        webViewHeight += (ModularBase.app.resources.displayMetrics.density * 16f + 0.5f).toInt()
                    }


                    // 高度不会低于屏幕高度


                    var h = 0
                    // Summing the child heights gives the full scrollable content length, not just
                    // the visible part; one child 5000 px tall makes h 5000.
                    for (i in 0 until childCount) {
                        h += getChildAt(i).height
                    }


                    val width = width
                    // Filling with white first means transparent areas come out white in the JPEG,
                    // which has no alpha channel.
                    val bit = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888)
                    val cas = Canvas(bit)
                    cas.drawColor("#ffffff".toColorInt())
                    draw(cas)

                    val rootLayout = fragment.mBinding.rootLayout2

                    // Output size is rootLayout2's width by webViewHeight. Scroll content that
                    // falls past this height is clipped by the canvas bounds.
                    val bitmap1 = createBitmap(rootLayout.width, webViewHeight)

                    val canvas = Canvas(bitmap1).apply {
                        drawColor(
                            ContextCompat.getColor(
                                rootLayout.context,
                                R.color.color_video_ffffff
                            )
                        )
                    }
                    rootLayout.draw(canvas)

                    // 画出滚动区域的内容
                    canvas.translate(scrollLeft.toFloat(), top.toFloat())
                    canvas.drawBitmap(bit, 0f, 0f, Paint())

                    LogManager.getTaggedLogger("camera:core:").logger.debug("", "bitmap： $bitmap1", null)

                    // The captured var carries the bitmap out of the Main block to the IO code
                    // below.
                    bitmap = bitmap1

                } }

                val openOutputStream: OutputStream?
                val context = fragment.requireContext()
                // Only the pre-Q branch uses this path.
                val pathpath =
                    StorageUtil.getImageSavePath(
                        fragment.requireContext(),
                        "littlesweeet_image"
                    )

                // RELATIVE_PATH and IS_PENDING exist only from Q, so older versions take the file
                // branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val timeStamp: String =
                        SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(Date())
                    val fileName: String = String.format("%s.jpg", timeStamp)
                    val values = ContentValues().apply {
                        put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                        put(
                            MediaStore.Images.ImageColumns.RELATIVE_PATH,
                            "${Environment.DIRECTORY_PICTURES}${File.separator}littlesweeet_image"
                        )
                        // A pending row is hidden from other apps while the bytes are written.
                        put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
                    }

                    val contentResolver = context.contentResolver
                    val insertUri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                    )
                    var outputStream: OutputStream? = null
                    var isInserFinish = false
                    // insert can return null, which leaves uri null and leads to the failure
                    // toast.
                    insertUri?.let {
                        try {
                            outputStream = contentResolver.openOutputStream(insertUri)
                            bitmap!!.compress(
                                (Bitmap.CompressFormat.JPEG),
                                100,
                                outputStream!!
                            )
                            isInserFinish = true
                        } catch (e: Exception) {
                            // Deleting the row on any write failure avoids leaving an empty
                            // picture entry behind.
                            contentResolver.delete(insertUri, null)
                        }
                        // The stream is closed whether or not compress succeeded.
                        outputStream?.let {
                            try {
                                it.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }

                        // uri is set only after compress has finished, so a partial write still
                        // counts as a failure.
                        if (isInserFinish) {
                            uri = insertUri
                        }
                    }

                } else {
                    var isFinish = false
                    // Any exception in this branch is swallowed by the outer catch, which leaves
                    // uri null.
                    try {
                        var parentFile = File(pathpath)
                        if (!parentFile.exists()) {
                            parentFile.mkdirs()
                        }
                        // The JPEG is encoded into memory first, and the bytes are written to the
                        // file in one go below.
                        openOutputStream = ByteArrayOutputStream()
                        bitmap!!.compress(
                            (Bitmap.CompressFormat.JPEG),
                            100,
                            openOutputStream
                        )

                        val toByteArray = openOutputStream.toByteArray()
                        try {
                            openOutputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        parentFile = File(pathpath)
                        if (parentFile.exists()) {
                            parentFile.delete()
                        }
                        try {
                            val outputStream: OutputStream = FileOutputStream(parentFile)
                            outputStream.write(toByteArray)
                            outputStream.flush()
                            outputStream.close()
                            isFinish = true
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        if (isFinish && File(pathpath).exists()) {
                            uri = Uri.fromFile(File(pathpath))
                        }

                    } catch (e: Exception) {
                    }
                }

                LogManager.getTaggedLogger("camera:core:").logger.debug("", "uri： $uri", null)
                uri
            }

            // Back on Main: a saved Uri goes to onImageSaved with the success text, and null gives
            // the failure text. Either id is resolved through app resources and shown as a toast.
            val result = if (uri != null) {
                kotlin.run {
                    StorageUtil.onImageSaved(fragment.requireContext(), uri!!)
                    R.string.explore_interest_test_result_save_success
                }
            } else {
                R.string.explore_interest_test_result_save_fail
            }.let { ModularBase.app.resources.getString(it) }

            showToast(result)

        }
    }

}
