/*
 * Room operations for the props data. latestProps reads only the props row with id 0, count counts
 * props rows, updateProps inserts a PropRecord and updateTime updates a StaticPropsEntity by its
 * id.
 */
package app.stats.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * 静态属性数据访问对象。
 */
@Dao
interface StaticPropsDao {

    @Insert
    fun insert(entity: DeviceEntity)

    @Update
    fun update(entity: DeviceEntity)

    @Query("SELECT * FROM props WHERE id = 0 LIMIT 1")
    fun latestProps(): DeviceEntity

    @Query("SELECT COUNT(*) FROM props")
    fun count(): Int

    @Insert
    fun updateProps(entity: PropRecord): Unit

    @Update
    fun updateTime(entity: StaticPropsEntity): Unit
}
