/*
 * Dialog base with Int results, using a BtnInterfaceObserver built from this fragment as its
 * result observer.
 */
package ui.dialog

import com.calrinex.ui.observer.BtnInterfaceObserver
import com.calrinex.ui.observer.ReactiveFragmentResultObserver

abstract class ButtonDialogFragment : ReactiveDialogFragment<Int>() {
	override fun createResultObserver(): ReactiveFragmentResultObserver<Int>? {
		return BtnInterfaceObserver(this)
	}
}
