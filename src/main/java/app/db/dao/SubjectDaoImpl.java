/*
 * Reads rows of the is_subject table into SubjectEntity objects through Room's query helpers. Both
 * methods follow the same steps: take a pooled RoomSQLiteQuery, bind any arguments, check the
 * transaction state, run the query, resolve column indexes by name, map rows, and then close the
 * cursor and release the statement in a finally block. loadAll returns every row in cursor order,
 * and query returns the row with the given id or null.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

public final class SubjectDaoImpl implements SubjectDao {
    /**
     * Database that every query in this class runs against, supplied once through the constructor.
     */
    public final RoomDatabase database;

    public SubjectDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }

    @Override
    public List<SubjectEntity> loadAll() {
        final String sql = "SELECT * FROM is_subject";
        // The argument count is 0 because the SQL has no placeholders; a statement taken from the
        // pool must be released when done.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // Room check that fails when a blocking query is run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal is used.
        Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is
            // read rather than later returning wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "test_title");
            int _cursorIndexOfTestIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "test_intro");
            int _cursorIndexOfTestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "test_count");
            int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
            int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            // Capacity is sized to the row count, so the list does not need to grow while rows are
            // added.
            final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubjectEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTestTitle;
                // Text columns keep SQL NULL as a Java null. The int columns below have no null
                // check and take whatever getInt returns.
                if (_cursor.isNull(_cursorIndexOfTestTitle)) {
                    _tmpTestTitle = null;
                } else {
                    _tmpTestTitle = _cursor.getString(_cursorIndexOfTestTitle);
                }
                final String _tmpTestIntro;
                if (_cursor.isNull(_cursorIndexOfTestIntro)) {
                    _tmpTestIntro = null;
                } else {
                    _tmpTestIntro = _cursor.getString(_cursorIndexOfTestIntro);
                }
                final int _tmpTestCount;
                _tmpTestCount = _cursor.getInt(_cursorIndexOfTestCount);
                final int _tmpEstimatedTime;
                _tmpEstimatedTime = _cursor.getInt(_cursorIndexOfEstimatedTime);
                final int _tmpImageId;
                _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
                // Arguments follow the entity constructor order: id, title, intro, count,
                // estimated time, image id.
                _item = new SubjectEntity(_tmpId,_tmpTestTitle,_tmpTestIntro,_tmpTestCount,_tmpEstimatedTime,_tmpImageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the statement
            // returned to the pool; the statement must not be used after release.
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public SubjectEntity query(long id) {
        final String sql = "SELECT * FROM is_subject where id = ?";
        // One argument, for the id placeholder.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // Bind indexes are 1-based, so the first placeholder is index 1.
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "test_title");
            int _cursorIndexOfTestIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "test_intro");
            int _cursorIndexOfTestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "test_count");
            int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
            int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            final SubjectEntity _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTestTitle;
                if (_cursor.isNull(_cursorIndexOfTestTitle)) {
                    _tmpTestTitle = null;
                } else {
                    _tmpTestTitle = _cursor.getString(_cursorIndexOfTestTitle);
                }
                final String _tmpTestIntro;
                if (_cursor.isNull(_cursorIndexOfTestIntro)) {
                    _tmpTestIntro = null;
                } else {
                    _tmpTestIntro = _cursor.getString(_cursorIndexOfTestIntro);
                }
                final int _tmpTestCount;
                _tmpTestCount = _cursor.getInt(_cursorIndexOfTestCount);
                final int _tmpEstimatedTime;
                _tmpEstimatedTime = _cursor.getInt(_cursorIndexOfEstimatedTime);
                final int _tmpImageId;
                _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
                _result = new SubjectEntity(_tmpId,_tmpTestTitle,_tmpTestIntro,_tmpTestCount,_tmpEstimatedTime,_tmpImageId);
            } else {
                // No matching row gives null, so callers must handle a null result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
