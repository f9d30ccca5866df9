package app.stats.storage.dao

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Inserting a duplicate sequence fails. The flags index matches Migration1To2.
 */
@Entity(
    tableName = "events",
    indices = [
        Index(value = ["sequence"], unique = true),
        Index(value = ["flags"]),
    ]
)
class EventEntity {

    /**
     * Leaving 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var timestamp: Long = 0

    var eventName = ""
    var eventValue = ""

    var sequence = 0L

    var lastModified = 0L

    var flags = 0L

    var type = 0

    var status = 0

    var level = 0

    var source = ""
}
