/*
 * Room row for tb_img_record. An id of 0 lets Room generate the key on insert. Because update_time
 * is a Date, Room needs a type converter to store it.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "tb_img_record")
data class ImageRecordEntity(@PrimaryKey(autoGenerate = true) var id:Long, @ColumnInfo(name = "image_uri") var imageUri:String, @ColumnInfo(name = "image_url") var imageUrl:String, @ColumnInfo(name = "type") val type:Int, @ColumnInfo(name = "update_time") var updateTime:Date)
