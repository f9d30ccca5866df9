/*
 * Holds one video list item: a label record plus its like state.
 */
package app.home.category.label

import com.dn.stock.http.resp.CategoryLabelVo

data class TabVideoEntity(var data: CategoryLabelVo, var isLike: Boolean)
