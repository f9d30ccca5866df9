/*
 * Room row for tb_subject holding a test's title, intro, count, estimated time and image id. The
 * key is generated on insert when id is 0.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_subject")
data class SubjectEntity(@PrimaryKey(autoGenerate = true) var id:Long, @ColumnInfo(name = "test_title") var testTitle:String, @ColumnInfo(name = "test_intro") var testIntro:String, @ColumnInfo(name = "test_count") var testCount:Int, @ColumnInfo(name = "estimated_time") var estimatedTime:Int, @ColumnInfo(name = "image_id") var imageId:Int)
