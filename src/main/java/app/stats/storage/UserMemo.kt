/*
 * Caches the single most recently queried user from Room, including a null result. A different id
 * queries again, while id 0 initially returns null without any query.
 */
package app.stats.storage

import app.stats.storage.dao.UserEntity

/**
 * 用户缓存，只保留最近一次查询的用户。
 */
class UserMemo {

    private var cachedUserId = 0

    private var cachedUser: UserEntity? = null

    /**
     * 查询缓存用户，未命中时从 Room 读取并缓存。
     */
    fun query(key: Int): UserEntity? {
        if (key == cachedUserId) {
            return cachedUser
        }
        val entry = SunDatabaseHolder.instance.getDatabase().userDao().findUser(key)
        cachedUserId = key
        cachedUser = entry
        return entry
    }
}
