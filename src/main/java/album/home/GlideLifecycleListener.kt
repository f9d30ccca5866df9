package album.home

import com.app.album.core.widget.listener.ScrollStateListener
import com.kit.component.util.StorageUtil

class GlideLifecycleListener(private val fragment: AlbumHomeFragment) : ScrollStateListener {
    override fun onPause() {
        // requireContext throws once the fragment is detached. Glide is only touched for a valid
        // context.
        val context = fragment.config.run { fragment.requireContext() }
        if (StorageUtil.isValidContext(context)) {
            e.h.a.b.d(context).p()
        }
    }

    override fun onResume() {
        val context = fragment.config.run { fragment.requireContext() }
        if (StorageUtil.isValidContext(context)) {
            e.h.a.b.d(context).o()
        }
    }
}
