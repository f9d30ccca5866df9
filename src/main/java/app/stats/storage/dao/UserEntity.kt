/*
 * Room row in the users table keyed by id. It holds a nickname, a token, creation and last-active
 * times, and a session count.
 */
package app.stats.storage.dao

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "users", indices = [Index(value = ["id"], unique = true)])
class UserEntity {

    @PrimaryKey
    var id = 0

    /**
     * 昵称。
     */
    var nickname = ""

    /**
     * 令牌。
     */
    var token = ""

    /**
     * 创建时间。
     */
    var createdAt: Long = 0

    /**
     * 上次活跃时间。
     */
    var lastActive: Long = 0

    /**
     * 会话数。
     */
    var sessionCount = 0L
}
