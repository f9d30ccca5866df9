/*
 * Room row for tb_question, with a caller-supplied id and the subject it belongs to.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_question")
data class QuestionEntity(@PrimaryKey(autoGenerate = false) var id:Long, @ColumnInfo(name = "subject_id") var subjectId:Long, @ColumnInfo(name = "question") var question:String)
