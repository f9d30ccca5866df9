/*
 * Implements UserDao over the users table with one write path and one read path. insert stores or
 * replaces a row keyed by id, and findUser reads the row with a given id back into a UserEntity or
 * returns null. Both go through the same pairing of UserEntity getters and setters with columns by
 * position, so each value survives a round trip.
 */
package app.stats.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UsersDaoImpl implements UserDao {
    /**
     * Used by the insert adapter and by findUser; both methods first assert they are not inside a
     * suspending transaction.
     */
    public final RoomDatabase database;

    /**
     * Reused by every insert call; its SQL and binding are set up once in the constructor.
     */
    public final EntityInsertionAdapter<UserEntity> insertAdapter;

    public UsersDaoImpl(RoomDatabase database) {
    this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // Unlike the events and static_props inserts, id has no nullif, so 0 is stored as
                // 0 rather than left for SQLite to assign. OR REPLACE overwrites the row that
                // holds the same id, as the DAO declares.
                return "INSERT OR REPLACE INTO `users` (`id`,`user_id`,`props`,`created_at`,`updated_at`,`logout_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity entity) {
                // Positions map getters to columns: getNickname() to user_id, getToken() to props,
                // getLastActive() to updated_at and getSessionCount() to logout_at.
                statement.bindLong(1, entity.getId());
                if (entity.getNickname() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNickname());
                }
                if (entity.getToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getToken());
                }
                statement.bindLong(4, entity.getCreatedAt());
                statement.bindLong(5, entity.getLastActive());
                statement.bindLong(6, entity.getSessionCount());
            }
        };
        final AtomicBoolean mUpdateSubsAdapterScheduled = new AtomicBoolean(false);
        final AtomicBoolean mDeleteSubsAdapterScheduled = new AtomicBoolean(false);
    }

    /**
     * Runs the replace in a transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    @Override
    public void insert(UserEntity user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public UserEntity findUser(int id) {
        // LIMIT 1 stops at the first match. An id with no stored row, say 5, gives null.
        final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int id is bound as a long, the same way insert binds getId().
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "props");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Uses the same pairing as the insert binding, so logout_at comes back as sessionCount
            // and user_id as nickname.
            final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logout_at");
            final UserEntity _result;
            if(_cursor.moveToFirst()) {
                final int tmpId = _cursor.getInt(_cursorIndexOfId);
                final String tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    tmpNickname = null;
                } else {
                    tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final String tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    tmpToken = null;
                } else {
                    tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final long tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
                final long tmpSessionCount = _cursor.getLong(_cursorIndexOfSessionCount);
                _result = new UserEntity();
                _result.setId(tmpId);
                _result.setNickname(tmpNickname);
                _result.setToken(tmpToken);
                _result.setCreatedAt(tmpCreatedAt);
                _result.setLastActive(tmpLastActive);
                _result.setSessionCount(tmpSessionCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released in finally, also when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
