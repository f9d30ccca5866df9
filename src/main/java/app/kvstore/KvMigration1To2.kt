/*
 * Room migration from schema 1 to 2 that adds a non-null integer column int2 to kvlite, with
 * existing rows set to 0.
 */
package app.kvstore

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class KvMigration1To2 : Migration(1, 2) {

    override fun migrate(
        database: SupportSQLiteDatabase
    ) {
        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }

}
