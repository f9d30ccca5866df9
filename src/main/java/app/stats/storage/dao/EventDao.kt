/*
 * Room queries over the events table. They insert and delete rows, read rows in ascending id order
 * up to a limit, count and summarize rows, bulk-delete by id, and rewrite flag bits by sequence.
 */
package app.stats.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * 事件数据访问对象。
 */
@Dao
interface EventDao {

    @Insert
    fun insert(entity: EventEntity): Unit

    @Delete
    fun delete(entity: EventEntity): Unit

    @Query("SELECT * FROM events ORDER BY id ASC LIMIT :limit")
    fun getEvents(limit: Int): List<EventEntity>

    @Query("SELECT COUNT(*) FROM events")
    fun count(): Int

    /**
     * COALESCE gives maxId 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) AS count, COALESCE(MAX(id), 0) AS maxId FROM events")
    fun garbageSummary(): EventGarbageSummary

    @Query("DELETE FROM events WHERE id <= :maxId")
    fun deleteBefore(maxId: Int): Int

    /**
     * SQLite applies & and | left to right. For example, flags 1011, truthMask 1111, mask 1100 and
     * value 0001 give 1001.
     */
    @Query("UPDATE events SET flags = (flags & :truthMask) & :mask | :value WHERE sequence = :sequence")
    fun updateFlags(mask: Int, truthMask: Int, value: Int, sequence: Long): Int
}
