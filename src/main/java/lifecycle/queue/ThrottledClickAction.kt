/*
 * An RxJava Consumer that ignores its Unit value and calls the listener with the view fixed at
 * construction, once for each emission it receives.
 */
package lifecycle.queue

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * The subscriber of [onThrottledClick]: each click that passes the throttle calls the listener
 * with the clicked view.
 */
class ThrottledClickAction(private val listener: (v: View) -> Unit, private val view: View) : Consumer<Unit> {
	override fun accept(t: Unit) {
		listener(view)
	}
}
