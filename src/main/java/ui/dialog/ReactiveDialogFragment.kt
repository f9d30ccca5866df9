/*
 * Base dialog fragment that produces a typed result and styles its window. A ThemedDialog applies
 * the background, size, gravity and the applyWindowStyle hook when created, and a frame callback
 * posted in onActivityCreated reapplies the size on the next frame. Subclasses supply the binding
 * and a result observer. postResult and showObserved create that observer lazily and share it, so
 * posted results reach the Observable that showObserved returned.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import app.common.ScreenUtils
import app.core.ModularBase
import app.ui.drawable.RoundedRectDrawable
import com.calrinex.ui.observer.ReactiveFragmentResultObserver

abstract class ReactiveDialogFragment<T : Any> : CachedViewFragment() {
	private val backgroundDrawableLazy = lazy {
		RoundedRectDrawable(Color.WHITE).apply {
			if (context != null) {
				// The radius is 8 dp rounded to whole pixels: at density 2.75, 8 × 2.75 + 0.5 =
				// 22.5, truncated to 22. Without a context on first access, the cached drawable
				// keeps its default radius.
				val radius = (ModularBase.app.resources.displayMetrics.density * 8f + 0.5f).toInt().toFloat()
				if (cornerRadius != radius) {
					cornerRadius = radius
					invalidateSelf()
				}
			}
		}
	}
	private val elevation = -1
	/**
	 * Kept so onDestroy can unbind it.
	 */
	private var binding: ViewDataBinding? = null
	private var resultObserver: ReactiveFragmentResultObserver<T>? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return ThemedDialog(context, theme)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		Choreographer.getInstance().postFrameCallback(DialogFrameCallback(this))
	}

	override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = inflateBinding(inflater, container)
		return binding?.root
	}

	protected fun postResult(result: T) {
		// Created on first use; if createResultObserver returns null, the result is dropped.
		if (resultObserver == null) {
			resultObserver = createResultObserver()
		}
		resultObserver?.postResult(result)
	}

	protected abstract fun createResultObserver(): ReactiveFragmentResultObserver<T>?

	protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

	internal open fun getDefaultHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

	/**
	 * 0 means the window's gravity is left as the theme set it.
	 */
	internal open fun getGravity(): Int = DEFAULT_FLAGS

	@CallSuper
	protected open fun applyWindowStyle(window: Window) {
		// implemented by child
	}

	@CallSuper
	protected open fun getDialogWidth(): Int {
		// Screen width minus 72 dp: on a 1080 px screen at density 3, 72 × 3 + 0.5 = 216.5 → 216,
		// giving 864 px.
		return ScreenUtils.getScreenWidth() - (ModularBase.app.resources.displayMetrics.density * 72f + 0.5f).toInt()
	}

	@CallSuper
	protected open fun getBackgroundDrawable(): Drawable? = backgroundDrawableLazy.value

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Theme 0 keeps the default dialog theme; only the title is removed.
		setStyle(STYLE_NO_TITLE, 0)
	}

	fun showObserved(manager: FragmentManager, tag: String?): Observable<T> {
		if (resultObserver == null) {
			resultObserver = createResultObserver()
		}
		// Asserted non-null: a null from createResultObserver makes this throw.
		return resultObserver!!.observe(manager, this, tag)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unbinding and clearing the lifecycle owner stop binding updates once the fragment is
		// destroyed; the cached view keeps its binding while the dialog is shown again.
		binding?.let {
			it.unbind()
			it.setLifecycleOwner(null)
		}
	}

	inner class ThemedDialog(context: Context?, theme: Int) : AppCompatDialog(context, theme) {
		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			window?.let {
				// The hooks are read from the fragment, so subclass overrides such as a
				// full-display width apply here; clipping to the outline keeps content inside the
				// rounded background.
				it.setBackgroundDrawable(getBackgroundDrawable())
				it.setLayout(getDialogWidth(), getDefaultHeight())
				it.setClipToOutline(true)
				if (elevation >= 0) {
					it.decorView.elevation = elevation.toFloat()
				}

				if (getGravity() != 0) it.setGravity(getGravity())
				// Runs last so a subclass's window settings win over those above.
				applyWindowStyle(it)
			}
		}

		override fun onStart() {
			super.onStart()
			// Clears the decor view's padding so the content fills the size set in onCreate.
			window?.decorView?.setPadding(0, 0, 0, 0)
		}
	}

	/**
	 * On the dialog's first frame, when its content has been laid out, the window takes its size
	 * again.
	 */
	class DialogFrameCallback(private val fragment: ReactiveDialogFragment<*>) : Choreographer.FrameCallback {
		override fun doFrame(frameTimeNanos: Long) {
			// If the dialog or its window is gone by this frame, nothing happens.
			fragment.dialog?.window?.setLayout(fragment.getDialogWidth(), fragment.getDefaultHeight())
		}
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
