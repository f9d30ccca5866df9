/*
 * Home list item of type 4 carrying a title and an icon value.
 */
package home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 你可能感兴趣
 */
class HomeInterestEntity(val title: String = "", val icon: Int = 0) : MultiItemEntity {
    override val itemType: Int get() = 4
}
