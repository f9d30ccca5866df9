/*
 * Home list item of type 1 that carries no data, only its type.
 */
package home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeTwoEntity : MultiItemEntity {
    override val itemType: Int get() = 1
}
