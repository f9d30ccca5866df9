/*
 * A ContextWrapper that delegates to its base and fetches the ARouter singleton on construction.
 */
package lifecycle.queue

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class TrackingContextWrapper(base: Context) : ContextWrapper(base) {
	private val analytics: ARouter = ARouter.getInstance()
}
