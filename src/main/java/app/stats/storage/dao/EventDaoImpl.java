/*
 * Implements EventDao over the events table using Room's runtime helpers: the constructor builds
 * one insert adapter, one delete adapter and two shared statements, and later calls on the same
 * RoomDatabase reuse them. Each write runs in its own transaction, and each read acquires a pooled
 * query, walks the cursor and releases both in finally. getEvents and count see only rows whose
 * flags column is 0. updateFlags writes a given flags value over an inclusive id range,
 * garbageSummary counts rows with nonzero flags and reports their highest id, and deleteBefore
 * removes every row up to an id.
 */
package app.stats.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventDaoImpl implements EventDao {
    /**
     * Shared by all adapters and queries below; every public method first asserts it is not inside
     * a suspending transaction.
     */
    public final RoomDatabase database;

    /**
     * Holds the INSERT and binds each EventEntity by position; used only by insert.
     */
    public final EntityInsertionAdapter<EventEntity> insertAdapter;

    /**
     * Deletes by primary key, taking the id from getTimestamp(); used only by delete.
     */
    public final EntityDeletionOrUpdateAdapter<EventEntity> deleteAdapter;

    /**
     * Reusable UPDATE over an id range; each acquire must be paired with a release, as updateFlags
     * does in finally.
     */
    public final SharedSQLiteStatement updateFlagsAdapter;

    /**
     * Reusable DELETE of every row with id at or below a bound; used only by deleteBefore.
     */
    public final SharedSQLiteStatement deleteBeforeAdapter;

    public EventDaoImpl(RoomDatabase database) {
    this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of 0 for id, so an entity whose getTimestamp()
                // is 0 is never stored under id 0. With OR ABORT, a conflicting id makes the
                // statement throw, and insert's transaction then ends unmarked and is rolled back.
                return "INSERT OR ABORT INTO `events` (`id`,`ev_name`,`ev_type`,`created_at`,`created_at_utc`,`updated_at`,`flags`,`user_id`,`static_p_id`,`props`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity entity) {
                // Index 1 is the id column, so the entity's timestamp value is what identifies the
                // row, here and in delete.
                statement.bindLong(1, entity.getTimestamp());
                // A null text value goes through bindNull, because bindString expects a value.
                if (entity.getEventName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEventName());
                }
                if (entity.getEventValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEventValue());
                }
                // Getters map to columns by position only: getSequence() fills created_at,
                // getLastModified() created_at_utc, getFlags() updated_at, getType() flags,
                // getStatus() user_id and getLevel() static_p_id. getEvents reads the columns back
                // through the same pairing, so each value survives a round trip.
                statement.bindLong(4, entity.getSequence());
                statement.bindLong(5, entity.getLastModified());
                statement.bindLong(6, entity.getFlags());
                statement.bindLong(7, entity.getType());
                statement.bindLong(8, entity.getStatus());
                statement.bindLong(9, entity.getLevel());
                if (entity.getSource() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSource());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `events` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity entity) {
                // Only the id is bound, again from getTimestamp(). An id with no row deletes
                // nothing and raises no error.
                statement.bindLong(1, entity.getTimestamp());
            }
        };
        final AtomicBoolean mUpdateSubsAdapterScheduled = new AtomicBoolean(false);
        this.updateFlagsAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both bounds are inclusive. With start 5 and end 9, ids 5 through 9 are covered,
                // and a start greater than the end matches nothing.
                final String query = "UPDATE events SET flags = ?, updated_at = ? WHERE id >= ? AND id <= ?";
                return query;
            }
        };
        this.deleteBeforeAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Includes the bound itself: a bound of 100 deletes id 100 and every lower id.
                final String query = "DELETE FROM events WHERE id <= ?";
                return query;
            }
        };
    }

    /**
     * Runs the adapter inside its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the insert back.
     */
    @Override
    public void insert(EventEntity ee) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(ee);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes at most the one row keyed by the entity's getTimestamp() value. The affected-row
     * count from handle is not passed back to the caller.
     */
    @Override
    public void delete(EventEntity event) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(event);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateFlags(int prefetchStart, int prefetchEnd, int flags, long timestamp) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. The release in
        // finally returns it even when the update throws.
        final SupportSQLiteStatement stmt = this.updateFlagsAdapter.acquire();
        stmt.bindLong(1, flags);
        stmt.bindLong(2, timestamp);
        stmt.bindLong(3, prefetchStart);
        stmt.bindLong(4, prefetchEnd);
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed, which is 0 when no id lies in the range.
            final int _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateFlagsAdapter.release(stmt);
        }
    }

    @Override
    public int deleteBefore(int timestamp) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteBeforeAdapter.acquire();
        // The int argument is compared against id, not against a time column. The return value is
        // the number of rows removed.
        stmt.bindLong(1, timestamp);
        this.database.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteBeforeAdapter.release(stmt);
        }
    }

    @Override
    public EventGarbageSummary garbageSummary() {
        // COUNT and MAX without GROUP BY yield exactly one row even when no row has nonzero flags,
        // so moveToFirst succeeds and COUNT reads 0.
        final String _sql = "SELECT COUNT(id) AS count, MAX(id) as max_id FROM events WHERE flags <> 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        EventGarbageSummary _result = null;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "max_id");
            if(_cursor.moveToFirst()) {
                final int tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final int tmpMaxId = _cursor.getInt(_cursorIndexOfMaxId);
                _result = new EventGarbageSummary(tmpCount, tmpMaxId);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public List<EventEntity> getEvents(int limit) {
        // Returns rows with flags 0 in ascending id order, capped at limit. A limit of 0 gives an
        // empty list, and SQLite treats a negative LIMIT as no cap.
        final String _sql = "SELECT * FROM events WHERE flags = 0 ORDER BY id ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // These lookups mirror the insert positions: the flags column feeds setType,
            // updated_at feeds setFlags and user_id feeds setStatus, and so on down the list.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "ev_name");
            final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ev_type");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_utc");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "static_p_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "props");
            // Sized from the row count so the list never regrows. An empty cursor yields an empty
            // list, never null.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EventEntity _item;
                final long tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String tmpEventName;
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    tmpEventName = null;
                } else {
                    tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                }
                final String tmpEventValue;
                if (_cursor.isNull(_cursorIndexOfEventValue)) {
                    tmpEventValue = null;
                } else {
                    tmpEventValue = _cursor.getString(_cursorIndexOfEventValue);
                }
                final long tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
                final long tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final long tmpFlags = _cursor.getLong(_cursorIndexOfFlags);
                final int tmpType = _cursor.getInt(_cursorIndexOfType);
                final int tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    tmpSource = null;
                } else {
                    tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _item = new EventEntity();
                _item.setTimestamp(tmpTimestamp);
                _item.setEventName(tmpEventName);
                _item.setEventValue(tmpEventValue);
                _item.setSequence(tmpSequence);
                _item.setLastModified(tmpLastModified);
                _item.setFlags(tmpFlags);
                _item.setType(tmpType);
                _item.setStatus(tmpStatus);
                _item.setLevel(tmpLevel);
                _item.setSource(tmpSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        // Counts the same rows getEvents would return if it had no limit.
        final String _sql = "SELECT COUNT(id) FROM events WHERE flags = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _result = 0;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
