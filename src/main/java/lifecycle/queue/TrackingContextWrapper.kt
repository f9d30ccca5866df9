package lifecycle.queue

import android.content.Context
import android.content.ContextWrapper

/**
 * All calls go to base. The field is fetched once, when the wrapper is constructed.
 */
class TrackingContextWrapper(base: Context) : ContextWrapper(base) {
	private val analytics: e.c.a.a.d.a = e.c.a.a.d.a.b()
}
