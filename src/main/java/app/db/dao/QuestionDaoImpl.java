/*
 * Looks up single rows of the is_question table and maps them into QuestionEntity objects,
 * synchronously on the calling thread. queryByIdAndSubject matches a row on both id and
 * subject_id. queryById takes only a subject id and returns whichever row of that subject SQLite
 * yields first. Each call acquires its own pooled query, reads at most one row, closes the cursor
 * and releases the query in a finally block, and returns null when nothing matches.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.QuestionEntity;

public final class QuestionDaoImpl implements QuestionDao
{
    public final RoomDatabase db;
    
    public QuestionDaoImpl(RoomDatabase db) {
        this.db = db;
    }
    
    @Override
    public QuestionEntity queryByIdAndSubject(long subjectId, long id) {
        final String _sql = "SELECT * FROM is_question where id = ? and subject_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments arrive as (subjectId, id) but bind in SQL placeholder order: id goes to slot 1
        // and subjectId to slot 2.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, subjectId);
        // Throws when this thread is inside a coroutine-based Room transaction, where this
        // blocking query is not allowed.
        db.assertNotSuspendingTransaction();
        QuestionEntity _result = null;
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int subjectIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            final int questionCol = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            // Only the first row is read; with no match the result stays null.
            if (_cursor.moveToFirst()) {
                final long _id = _cursor.getLong(idCol);
                final long subjectId2 = _cursor.getLong(subjectIdCol);
                final String question;
                if (_cursor.isNull(questionCol)) {
                    question = null;
                } else {
                    question = _cursor.getString(questionCol);
                }
                _result = new QuestionEntity(_id, subjectId2, question);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public QuestionEntity queryById(long subjectId) {
        // limit 1 has no ORDER BY, so SQLite picks which of the subject's rows is returned.
        final String _sql = "SELECT * FROM is_question where subject_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        db.assertNotSuspendingTransaction();
        QuestionEntity _result = null;
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int subjectIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            final int questionCol = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            if (_cursor.moveToFirst()) {
                final long id = _cursor.getLong(idCol);
                final long subjectId2 = _cursor.getLong(subjectIdCol);
                final String question;
                if (_cursor.isNull(questionCol)) {
                    question = null;
                } else {
                    question = _cursor.getString(questionCol);
                }
                _result = new QuestionEntity(id, subjectId2, question);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both are freed even when mapping throws, since this query object serves only this
            // one call.
            _statement.release();
        }
    }
}
