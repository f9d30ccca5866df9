/*
 * A full-screen, non-cancelable dialog whose content is a data-binding layout given by resource
 * id. inflateBinding inflates the layout, stores the binding and then calls initViews. The window
 * covers the whole display with a transparent background and status bar and dims what lies behind
 * it. Subclasses report an Int result with postResultAndDismiss.
 */
package ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil.inflate
import androidx.databinding.ViewDataBinding

abstract class BindingDialogFragment<DB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : ButtonDialogFragment() {

	lateinit var mBinding: DB
	private var shouldInflate = true

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = ThemedDialog(context, theme)
		// Cancellation is off on both the dialog and the fragment, so neither an outside touch nor
		// back dismisses it.
		dialog.setCanceledOnTouchOutside(false)
		dialog.setCancelable(false)
		this.setCancelable(false)
		return dialog
	}

	override fun applyWindowStyle(window: Window) {
		// make full screen with transparent status bar
		window.statusBarColor = Color.TRANSPARENT
		// These flags let content lay out under the status bar, and on P and later the cutout mode
		// lets it extend into short-edge cutouts.
		window.decorView.systemUiVisibility = (
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val attributes = window.attributes
			attributes.layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
			window.attributes = attributes
		}
		window.setDimAmount(0.6f)
	}

	override fun onResume() {
		super.onResume()
		if (shouldInflate) {
			shouldInflate = false
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		// mBinding is assigned before initViews so subclasses can use binding there; reading
		// binding earlier throws, as mBinding is lateinit.
		mBinding = inflate(inflater, layoutId, container, false)
		initViews()
		return binding
	}

	protected abstract fun initViews()

	/**
	 * Full display width and height in pixels replace the base's inset width and wrap-content
	 * height.
	 */
	override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels

	override fun getDefaultHeight(): Int = resources.displayMetrics.heightPixels

	override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

	/**
	 * The result is posted through the base's observer first, then the dialog is dismissed.
	 */
	fun postResultAndDismiss(result: Int) {
		super.postResult(result)
		dismiss()
	}

	val binding: DB get() = mBinding
}
