/*
 * Room row for one item of a question in a subject. Both next_question_id and answer_id are
 * nullable, so an item may point to a following question, an answer, or neither.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_question_sub")
data class QuestionSubEntity(@PrimaryKey(autoGenerate = false) var id:Long, @ColumnInfo(name = "subject_id") var subjectId:Long, @ColumnInfo(name = "question_id") var questionId:Long, @ColumnInfo(name = "question_item") var questionItem:String, @ColumnInfo(name = "next_question_id") var nextQuestionId:Long?, @ColumnInfo(name = "answer_id") var answerId:Long?)
