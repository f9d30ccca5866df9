package home.entity

import com.recycler.adapter.base.item.entity.MultiItem

/**
 * Item type 1; changing it can collide with another home entity's type.
 */
class HomeTwoEntity : MultiItem {
    override fun itemType(): Int = 1
}
