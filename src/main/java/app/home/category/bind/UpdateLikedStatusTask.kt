/*
 * Saves or clears the current device user's like on a video goods item. Liking reuses the stored
 * record for that goods id and user if one exists, otherwise inserts a new record copied from the
 * label; unliking calls the DAO's delete with status 0 and the current time.
 */
package app.home.category.bind

import app.db.DaoRegistry
import app.db.entity.LikedEntity
import app.db.entity.MediaType
import stock.net.DeviceInfo
import com.dn.stock.http.resp.CategoryLabelVo
import java.util.Date

class UpdateLikedStatusTask(
    private val liked: Boolean,
    private val label: CategoryLabelVo
) {
    fun execute() {
        // The user id is read once, so the query, insert and delete all use the same key.
        val userId = DeviceInfo.instance.getUserId().toString()
        if (liked) {
            // 点赞操作：优先尝试更新已有记录，不存在则插入
            DaoRegistry.getLikedDao().query(label.goodId, userId)?.let { entity ->
                entity.status = 1
                // Refreshing updateTime marks when the existing record was re-liked.
                entity.updateTime = Date()
                DaoRegistry.getLikedDao().update(entity)
            } ?: run {
                // A new record is always typed as video and starts with status 1.
                val newEntity = LikedEntity(
                    id = 0L,
                    userId = userId,
                    goodsId = label.goodId,
                    goodsName = label.goodName,
                    goodsCover = label.goodCover,
                    goodsIcon = label.goodIcon,
                    goodsLabel = label.goodLabel,
                    type = MediaType.VIDEO.type,
                    status = 1,
                    updateTime = Date()
                )
                DaoRegistry.getLikedDao().insert(newEntity)
            }
        } else {
            // 取消点赞
            DaoRegistry.getLikedDao().delete(label.goodId, userId, 0, Date()).toString()
        }
    }
}
