/*
 * Holds the steps of the result page's save, each a lambda that answers once through a
 * Continuation<Boolean>, and StepRunnerCoroutine, which starts their StepRunner from a coroutine.
 * ResultCheckLambda and ShowDialogLambda share a Ref.ObjectRef<String>: the first fills it with
 * the view model's image URL, and the second downloads that URL into the gallery. The VIP step
 * answers from a coroutine on the fragment's lifecycleScope. The dialog step answers after a
 * download on Dispatchers.IO, whose cancel flag it also stores in the fragment's confirmPopup.
 */
package app.picloading

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.Router
import app.core.ModularBase
import app.res.ids.StringIds
import app.stock.model.StockState
import app.util.StorageUtil
import app.util.onImageSaved
import app.vip.fetch.VipGlobal
import e.v.g.steps.StepRunner
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycle.queue.showToast

/** Runs the save steps of the result page. */
class StepRunnerCoroutine(private val runner: StepRunner) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to runner.start(), so launching this object runs the steps inside that coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = runner.start()
}

/** Step 1: the result to save is the one shown; none shown ends the save. */
class ResultCheckLambda(
    private val fragment: ResultFragment,
    private val resultRef: Ref.ObjectRef<String>
) : (Continuation<Boolean>) -> Unit {
    override fun invoke(cont: Continuation<Boolean>) {
        // Stored before resuming, so ShowDialogLambda reads the same URL through the shared ref;
        // an empty URL resumes false.
        resultRef.element = fragment.viewModel.getImageUrl()
        cont.resume(resultRef.element.isNotEmpty())
    }
}

/** Step 2: saving is for VIP users; anyone else is sent to the VIP centre and the save ends. */
class VipPayLambda(private val fragment: ResultFragment) : (Continuation<Boolean>) -> Unit {
    override fun invoke(cont: Continuation<Boolean>) {
        // Launched on the fragment's lifecycleScope, so invoke returns before the answer and the
        // continuation is resumed from inside this coroutine; a non-null VIP record counts as VIP.
        fragment.lifecycleScope.launch {
            val vip = VipGlobal.queryVip() != null
            if (!vip) {
                // The subscription page opens before false is resumed, so the save stops while the
                // user is sent there.
                Router.navigate(fragment.requireContext(), "/vision_picture/subscribe/center/page")
            }
            cont.resume(vip)
        }
    }
}

/**
 * Step 3: the progress dialog over the download of the result into the device's gallery; its
 * cancel stops the download (ConfigContinuation sets the flag) and ends the save.
 */
class ShowDialogLambda(
    private val fragment: ResultFragment,
    private val resultRef: Ref.ObjectRef<String>
) : (Continuation<Boolean>) -> Unit {
    override fun invoke(cont: Continuation<Boolean>) {
        val dialog = ResultProgressFragment()
        // A new flag for each save replaces the previous one in confirmPopup; the download loop
        // polls it between reads.
        val cancelled = Ref.BooleanRef()
        fragment.confirmPopup = cancelled
        dialog.showObserved(fragment.childFragmentManager, "ResultProgressFragment")
            .subscribe(ConfigContinuation(fragment, cont))
        // Percentages arrive on the IO thread and are posted to the main looper; the view check
        // drops updates once the dialog has no view.
        val main = Handler(Looper.getMainLooper())
        fragment.lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                saveToGallery(fragment.requireContext(), resultRef.element, cancelled) { percent ->
                    main.post { if (dialog.view != null) dialog.updateProgress(percent) }
                }
            }
            // After a cancel nothing is resumed here; ConfigContinuation, which was given the same
            // continuation, handles that path.
            if (cancelled.element) return@launch
            if (uri == null) {
                showToast(ModularBase.app.getString(StringIds.explore_interest_test_result_save_fail))
                dialog.dismiss()
                cont.resume(false)
                return@launch
            }
            // Forces the bar to 100, since posted percentages may lag behind or never come when
            // the length is unknown.
            dialog.updateProgress(100)
            showToast(ModularBase.app.getString(StringIds.progress_save_success_to_album))
            dialog.SaveSuccessAnimCoroutine()
            cont.resume(true)
        }
    }

    /**
     * Downloads [url] into a new gallery entry (Pictures/littlesweeet_image for a picture,
     * Movies/littlesweeet_video for a video); null when it failed or was cancelled, and the entry
     * is then removed.
     */
    private fun saveToGallery(context: Context, url: String, cancelled: Ref.BooleanRef, progress: (Int) -> Unit): Uri? {
        val picture = StockState.isPicture()
        val values = ContentValues().apply {
            // Uses the device's default locale and time zone, to the second.
            val name = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(Date())
            put(MediaStore.MediaColumns.DISPLAY_NAME, if (picture) "$name.jpg" else "$name.mp4")
            put(MediaStore.MediaColumns.MIME_TYPE, if (picture) "image/jpeg" else "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH,
                if (picture) "${Environment.DIRECTORY_PICTURES}/littlesweeet_image" else "${Environment.DIRECTORY_MOVIES}/littlesweeet_video")
            // IS_PENDING 1 keeps the entry hidden from other apps while it is written; both this
            // column and RELATIVE_PATH exist from Android 10 on.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(
            if (picture) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
        ) ?: return null
        val saved = runCatching {
            val connection = URL(url).openConnection()
            // -1 when the server sends no length; no progress is reported then.
            val total = connection.contentLengthLong
            connection.getInputStream().use { input ->
                resolver.openOutputStream(uri)!!.use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    // Checked before every read, so a cancel takes effect within one 8 KB buffer;
                    // leaving the loop this way falls through to false.
                    while (!cancelled.element) {
                        val read = input.read(buffer)
                        // End of stream is the only way to get true.
                        if (read < 0) return@runCatching true
                        output.write(buffer, 0, read)
                        done += read
                        // Long arithmetic before the Int cast: 4096 of 16384 bytes gives 4096 *
                        // 100 / 16384 = 25.
                        if (total > 0) progress((done * 100 / total).toInt())
                    }
                }
            }
            false
        }.getOrDefault(false)
        if (!saved) {
            // Removes the partial or empty entry, so a failed or cancelled save leaves nothing in
            // the gallery.
            resolver.delete(uri, null, null)
            return null
        }
        StorageUtil.onImageSaved(context, uri)
        return uri
    }
}
