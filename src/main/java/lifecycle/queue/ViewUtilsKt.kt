/*
 * Kotlin helpers, under the JVM name ViewUtilsKt, for throttled clicks and toasts.
 */
@file:JvmName("ViewUtilsKt")

package lifecycle.queue

import android.view.View
import android.widget.Toast
import com.jakewharton.rxbinding4.view.clicks
import e.v.g.app.AppContext
import java.util.concurrent.TimeUnit

fun View.onThrottledClick(listener: (v: View) -> Unit) {
	// throttleFirst passes the first click and drops others within the next 500 ms, so a double
	// tap reaches the listener once.
	clicks()
		.throttleFirst(500, TimeUnit.MILLISECONDS)
		.subscribe(ThrottledClickAction(listener, this))
}

fun showToast(msg: String) {
	Toast.makeText(AppContext.app, msg, 0).show()
}
