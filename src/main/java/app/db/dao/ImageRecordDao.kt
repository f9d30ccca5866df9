/*
 * Room access to stored image records: a live list of all rows, a one-shot lookup by image URI,
 * and insert and delete.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.ImageRecordEntity

@Dao
interface ImageRecordDao {

    @Query("select * from tb_img_record")
    fun query(): LiveData<List<ImageRecordEntity>>

    @Query("select * from tb_img_record where image_uri = :imageUri")
    fun queryByImageUri(imageUri: String):List<ImageRecordEntity>

    /**
     * REPLACE overwrites any row with the same id and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity:ImageRecordEntity):Long

    @Delete
    fun delete(entity:ImageRecordEntity):Int
}
