package home.entity

import com.recycler.adapter.base.item.entity.MultiItem

/**
 * Item type 2; each home entity needs its own type value.
 */
class HomeFuncEntity : MultiItem {
    override fun itemType(): Int = 2
}
