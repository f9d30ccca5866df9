/*
 * Writes a version 1 sundata-db by hand before the app starts. It holds the events, static_props
 * and users tables and one stored event. Starting the app then opens the database at version 2.
 * The first accepted stats batch must begin with the old event and include app_start. Afterwards
 * the database must report version 2 and hold index_events_flags.
 */
package app.stats.storage

import android.database.sqlite.SQLiteDatabase
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The event database of an earlier version (1, without the flags index) migrated to version 2 when
 * the app starts: the stored event stays, is sent, and the start's events join it.
 */
@RunWith(HostRunner::class)
class EventDatabaseMigrationTest {

    private val person = Person()

    @Test
    fun aVersion1EventDatabaseIsMigratedAndItsEventsSent() {
        // getDatabasePath only names the file; its folder may not exist yet, hence mkdirs.
        val file = person.app.getDatabasePath("sundata-db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ev_name` TEXT NOT NULL, `ev_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `created_at_utc` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `flags` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `static_p_id` INTEGER NOT NULL, `props` TEXT NOT NULL)")
            // Version 1 has only the created_at index on events; the flags index is what the
            // migration must add.
            db.execSQL("CREATE INDEX `index_events_created_at` ON `events` (`created_at`)")
            db.execSQL("CREATE TABLE `static_props` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `install_id` TEXT NOT NULL, `oaid` TEXT NOT NULL, `gaid` TEXT NOT NULL, `ip` TEXT NOT NULL, `ip_country` TEXT NOT NULL, `ip_region` TEXT NOT NULL, `ip_city` TEXT NOT NULL, `props` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0)")
            db.execSQL("CREATE TABLE `users` (`id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `props` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `logout_at` INTEGER NOT NULL DEFAULT o, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX `index_users_logout_at` ON `users` (`logout_at`)")
            // With created_at 1 and the first id, this row comes before every event the start
            // stores, and the test expects it first in the batch.
            db.execSQL("INSERT INTO events (ev_name, ev_type, created_at, created_at_utc, updated_at, flags, user_id, static_p_id, props) VALUES (?, 'state', 1, 1, 1, 0, 0, 0, '{}')", arrayOf("before_update"))
            // Setting SQLite's user_version to 1 makes Room read the file as version 1 and run its
            // migration to 2.
            db.version = 1
        }

        val backend = Backend.current!!
        person.startToMain()
        assertTrue(person.waitFor(60_000) { backend.statBatches.any { it.accepted } })
        val names = backend.statBatches.first { it.accepted }.events.map { it["event_name"].asString }
        assertEquals("before_update", names.first())
        assertTrue("app_start" in names)

        // The checks run on the database's dispatcher. version reads user_version, now 2. The
        // sqlite_master lookup finds the flags index by name, so the count is 1.
        val db = SunDatabaseHolder.instance.getDatabase().openHelper.readableDatabase
        runBlocking(SunDatabaseHolder.dispatcher) {
            assertEquals(2, db.version)
            db.query("SELECT name FROM sqlite_master WHERE type = 'index' AND name = ?", arrayOf("index_events_flags")).use { assertEquals(1, it.count) }
        }
    }
}
