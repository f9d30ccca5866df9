/*
 * Loads every subject, or one by id. The single lookup gives null when no row has that id.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.db.entity.SubjectEntity

@Dao
interface SubjectDao {
    @Query("select * from tb_subject")
    fun loadAll():List<SubjectEntity>
    @Query("select * from tb_subject where id = :id")
    fun query(id:Long):SubjectEntity?
}
