/*
 * Room DAO that deletes a KvEntity row matched by primary key and returns the number removed.
 */
package app.kvstore

import androidx.room.Dao
import androidx.room.Delete

@Dao
abstract class KvBaseDao {
    @Delete
    abstract fun deleteEntity(entity: KvEntity): Int
}
