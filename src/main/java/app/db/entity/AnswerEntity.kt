/*
 * Room row for tb_answer. Its id is supplied by the caller, not generated, and AnswerDao finds
 * rows by subject_id and answer_id together.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_answer")
data class AnswerEntity(@PrimaryKey(autoGenerate = false) var id:Long, @ColumnInfo(name = "subject_id") var subjectId:Long, @ColumnInfo(name = "answer_id") var answerId:Long, @ColumnInfo(name = "answer") var answer:String)
