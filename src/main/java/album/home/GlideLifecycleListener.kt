/*
 * Pauses Glide image requests when the album is told to pause and resumes them when told to
 * resume. Both are skipped once the host activity is destroyed, because Glide refuses to start
 * work for a destroyed activity.
 */
package album.home

import com.app.album.core.widget.listener.ScrollStateListener
import android.app.Activity
import com.bumptech.glide.Glide

class GlideLifecycleListener(private val fragment: AlbumHomeFragment) : ScrollStateListener {
    override fun onPause() {
        val context = fragment.config.run { fragment.requireContext() }
        if (context !is Activity || !context.isDestroyed) {
            Glide.with(context).pauseRequests()
        }
    }

    override fun onResume() {
        val context = fragment.config.run { fragment.requireContext() }
        if (context !is Activity || !context.isDestroyed) {
            Glide.with(context).resumeRequests()
        }
    }
}
