/*
 * Upgrades the schema from version 1 to 2 by adding the flags index, skipped when it already
 * exists.
 */
package app.stats.storage.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库版本 1 → 2 迁移，为 events.flags 添加索引。
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_events_flags` ON `events` (`flags`)")
    }
}
