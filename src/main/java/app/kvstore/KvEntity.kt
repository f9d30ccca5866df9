package app.kvstore

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Kv 实体类
 */
@Entity
data class KvEntity(
    @PrimaryKey(autoGenerate = false)
    val key: String,
    var text: String? = null,
    var int1: Int = 0,
    var int2: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L
)
