/*
 * A dialog fragment that builds its view once with createView and returns that same view on later
 * onCreateView calls; show is skipped while the fragment is being removed.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import e.v.g.lifecycle.LifecycleBinding

abstract class CachedViewFragment : AppCompatDialogFragment() {
	/**
	 * LifecycleBinding is constructed with this fragment on first access of value.
	 */
	val presenterLazy = lazy { LifecycleBinding(this) }
	private var rootView: View? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// A View can have only one parent, so the cached view is detached from its old parent
		// before it is returned again.
		rootView?.let {
			return it.parent?.let { parent ->
				(parent as? ViewGroup)?.removeView(it)
				it
			} ?: it
		}
		rootView = createView(inflater, container, savedInstanceState)
		return rootView
	}

	abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

	override fun show(manager: FragmentManager, tag: String?) {
		if (!isRemoving) super.show(manager, tag)
	}
}
