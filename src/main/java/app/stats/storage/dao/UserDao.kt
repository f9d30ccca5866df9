/*
 * Inserts users, replacing any row with the same key, and finds one user by id or returns null.
 */
package app.stats.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: UserEntity): Unit

    @Query("SELECT * FROM `users` WHERE `id` = :id")
    fun findUser(id: Int): UserEntity?
}
