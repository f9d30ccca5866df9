/*
 * Room access to liked rows. It offers a live list of all rows, a lookup by the goods and user
 * pair, update, insert and two kinds of delete.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.db.entity.LikedEntity
import java.util.Date

@Dao
interface LikedDao {

    @Query("select * from tb_liked")
    fun query(): LiveData<List<LikedEntity>>
    /**
     * Returns null when no row matches the pair.
     */
    @Query("select * from tb_liked where goods_id = :goodsId and user_id = :userId")
    fun query(goodsId:String, userId: String): LikedEntity?
    @Update
    fun update(entity: LikedEntity):Int
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity:LikedEntity):Long
    @Delete
    fun delete(entity:LikedEntity):Int
    /**
     * Removes only rows for this goods and user that have the given status and an update_time
     * later than the argument. It returns how many rows went.
     */
    @Query("delete from tb_liked where goods_id = :goodsId and user_id = :userId and status = :status and update_time > :updateTime")
    fun delete(goodsId:String, userId: String,  status:Int, updateTime: Date):Int
}
