package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Cover, icon and label may be null. Icon, label and nothing else here are read-only after
 * construction.
 */
@Entity(tableName = "tb_liked")
data class LikedEntity(@PrimaryKey(autoGenerate = true) var id:Long, @ColumnInfo(name = "user_id") var userId: String, @ColumnInfo(name = "goods_id") var goodsId:String, @ColumnInfo(name = "goods_name") var goodsName:String, @ColumnInfo(name = "goods_cover") var goodsCover:String?,
                       @ColumnInfo(name = "goods_icon") val goodsIcon:String?,
                       @ColumnInfo(name = "goods_label") val goodsLabel:String?,
                       @ColumnInfo(name = "type") var type: Int, @ColumnInfo(name = "status") var status: Int, @ColumnInfo(name = "update_time") var updateTime:Date)
