/*
 * Observes the sub-items of one question within a subject. Room re-emits the LiveData list
 * whenever tb_question_sub changes.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.db.entity.QuestionSubEntity

@Dao
interface QuestionSubDao {
    @Query("select * from tb_question_sub where subject_id = :subjectId and question_id = :questionId")
    fun observeQuestionSubs(subjectId:Long, questionId:Long):LiveData<List<QuestionSubEntity>>
}
