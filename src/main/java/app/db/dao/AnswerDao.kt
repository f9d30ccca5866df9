/*
 * Room query for one answer row, matched by subject and answer id, returned as LiveData.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.db.entity.AnswerEntity

@Dao
interface AnswerDao {
    @Query("select * from tb_answer where subject_id = :subjectId and answer_id = :answerId")
    fun observeAnswers(subjectId:Long, answerId:Long):LiveData<AnswerEntity>
}
