/*
 * Room lookups of a single question, by id alone or by id within one subject. Both run on the
 * caller's thread.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.db.entity.QuestionEntity

@Dao
interface QuestionDao {
    @Query("select * from tb_question where id = :id")
    fun queryById(id:Long):QuestionEntity
    @Query("select * from tb_question where id = :id and subject_id = :subjectId")
    fun queryByIdAndSubject(id:Long, subjectId:Long):QuestionEntity
}
