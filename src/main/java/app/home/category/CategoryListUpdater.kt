/*
 * Receives one loaded page of items, may splice a video ad into it, and passes the result to the
 * fragment's page helper, doing nothing while the fragment's categories are not loaded.
 */
package app.home.category

import app.home.category.label.VideoAdEntity
import app.Router
import app.log2.LogManager
import app.stock.model.AdSlotsAlt
import app.version.config.ConfigService

class CategoryListUpdater(private val fragment: VideoTabFragment) : (List<Any>, Long) -> Unit {
    override fun invoke(list: List<Any>, page: Long) {
        val dataSource = fragment.viewModel.categories.value?.get(fragment.posId!!)
        if (dataSource == null) return
        val result = mutableListOf<Any>()
        result.addAll(list)
        // Only pages of four or more items get an ad; five items, for example, become six with the
        // ad at index 3.
        if (list.size > 3) {
            // A missing config service counts as blocked.
            val isAdBlocked = Router.createService(ConfigService::class.java, "")?.isBlocked() ?: true
            val msg = "ConfigUtil, audit=[$isAdBlocked]"
            LogManager.getTaggedLogger("vision:").logger.info("", msg, null)
            if (!isAdBlocked) {
                // 广告位编号非空时插入第4位
                val slot = AdSlotsAlt.videoGoodsSlot
                if (slot.slotId.isNotEmpty()) {
                    result.add(3, VideoAdEntity(false, slot))
                }
            }
        }
        fragment.pageHelper.onPageLoaded(page.toInt(), result)
    }
}
