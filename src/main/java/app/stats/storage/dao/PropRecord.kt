/*
 * Room row in props_records keyed by recordId, holding a value and a time.
 */
package app.stats.storage.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "props_records")
class PropRecord(@PrimaryKey val recordId: Int) {

    var value = ""

    /**
     * 记录时间。
     */
    var updatedAt: Long = 0
}
