/*
 * Mixes video and ad rows in one list by mapping each item's class to the view type its provider
 * registers.
 */
package video.adapter

import app.home.category.label.TabVideoEntity
import app.home.category.label.VideoAdEntity
import app.res.ids.ViewIds
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class VideoMultiAdapter : BaseProviderMultiAdapter<Any>() {

    init {
        // Child clicks are reported only for the v_click view in each row.
        addChildClickViewIds(ViewIds.v_click)
        addItemProvider(VideoItemProvider())
        addItemProvider(AdItemProvider())
    }

    public override fun getItemType(data: List<Any>, position: Int): Int {
        // Unrecognised items fall back to 0, so VideoItemProvider gets them and returns without
        // binding.
        return when (data[position]) {
            is TabVideoEntity -> 0
            is VideoAdEntity -> 1
            else -> 0
        }
    }
}
