/*
 * A dialog that shows save progress for a picture or a video; it cannot be cancelled and does not
 * dim the screen. initViews picks the wait text from StockState.isPicture() and starts in progress
 * mode. updateProgress maps 0–100 percent onto animation frames 0–50, and SaveSuccessAnimCoroutine
 * plays frames 50–62. The cancel text switches the dialog to saving mode and dismisses it with
 * DEFAULT_INDEX.
 */
package app.picloading

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.isVisible
import app.databinding.SaveProgressBaseBinding
import app.core.ModularBase
import app.res.ids.LayoutIds
import app.res.ids.StringIds
import app.stock.model.StockState
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast
import ui.dialog.BindingDialogFragment
import kotlin.math.roundToInt

class ResultProgressFragment : BindingDialogFragment<SaveProgressBaseBinding>(
    LayoutIds.result_progress_fragment
) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Together with isCancelable = false below, neither an outside touch nor the back key
            // closes the dialog.
            setCanceledOnTouchOutside(false)
        }.also {
            isCancelable = false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewCache = LinkedHashMap<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    override fun initViews() {
        val isPicture = StockState.isPicture()
        val resId: Int
        val app: Application
        if (isPicture) {
            resId = StringIds.progress_save_photo_please_wait
            app = ModularBase.app
        } else {
            resId = StringIds.progress_save_video_please_wait
            app = ModularBase.app
        }

        val text = app.resources.getString(resId)
        binding.currentProgressText.text = text

        binding.cancelSaveText.onThrottledClick {
            val message = "\u53d6\u6d88\u4fdd\u5b58"
            showToast(message)
            switchProgressVisibility(true)
            postResultAndDismiss(DEFAULT_INDEX)
        }

        // The dialog starts in progress mode: the percent, cancel and current-progress texts are
        // shown and the saving text is hidden.
        switchProgressVisibility(false)
    }

    override fun applyWindowStyle(window: Window) {
        super.applyWindowStyle(window)
        window.setDimAmount(0f)
    }

    fun updateProgress(progress: Int) {
        // Scales the percent onto a 0–50 frame range: 40 gives 20.0, which is frame 20, and 37
        // gives 18.5, which roundToInt turns into 19.
        val nextFloat = 50 * (progress.toFloat() / 100)
        val nextInt = nextFloat.roundToInt()
        binding.progressAnimation.frame = nextInt
        binding.saveSuccessText.text = "$progress%"
    }

    /**
     * Saving mode (true) shows only savingText; false shows the other three views and hides
     * savingText.
     */
    fun switchProgressVisibility(saving: Boolean) {
        if (saving) {
            binding.saveSuccessText.isVisible = false
            binding.cancelSaveText.isVisible = false
            binding.currentProgressText.isVisible = false
            binding.savingText.isVisible = true
        } else {
            binding.saveSuccessText.isVisible = true
            binding.cancelSaveText.isVisible = true
            binding.currentProgressText.isVisible = true
            binding.savingText.isVisible = false
        }
    }
}
