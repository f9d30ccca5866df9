package home.entity

import com.recycler.adapter.base.item.entity.MultiItem

/**
 * 你可能感兴趣
 */
class HomeInterestEntity : MultiItem {
    /**
     * Item type 4; keep it distinct from the other home entities (1 to 3).
     */
    override fun itemType(): Int = 4
}
