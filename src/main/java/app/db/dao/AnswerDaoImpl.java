/*
 * Watches the is_answer row for one subject and answer pair and hands it out as a LiveData that
 * Room's invalidation tracker recomputes. observeAnswers builds and binds the query once. The
 * Callable re-runs that same bound statement each time is_answer is written and maps the first
 * row, if any, into an AnswerEntity. The pooled statement is released only when the Callable is
 * finalized, so it stays bound for as long as the LiveData keeps the Callable.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.AnswerEntity;

import java.util.concurrent.Callable;

public final class AnswerDaoImpl implements AnswerDao
{
    public final RoomDatabase db;
    
    public AnswerDaoImpl(RoomDatabase db) {
        this.db = db;
    }
    
    @Override
    public LiveData<AnswerEntity> observeAnswers(long subjectId, long answerId) {
        // Two bind slots, filled in WHERE-clause order: subjectId goes to slot 1 and answerId to
        // slot 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM is_answer where subject_id = ? and answer_id = ?", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, answerId);
        // The table array names the writes that trigger a re-query, and false means each run is
        // not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[] { "is_answer" }, false, new Callable<AnswerEntity>() {
            @Override
            public AnswerEntity call() {
                AnswerEntity _result = null;
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int subjectIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    final int answerIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    final int answerCol = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    // Only the first matching row is mapped. With no match the LiveData emits
                    // null, and any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        final long id = _cursor.getLong(idCol);
                        final long subjectId = _cursor.getLong(subjectIdCol);
                        final long answerId = _cursor.getLong(answerIdCol);
                        final String answer;
                        if (_cursor.isNull(answerCol)) {
                            answer = null;
                        } else {
                            answer = _cursor.getString(answerCol);
                        }
                        _result = new AnswerEntity(id, subjectId, answerId, answer);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            
            @Override
            public void finalize() {
                // Release happens here, not after each run, so every recompute reuses the bound
                // query.
                _statement.release();
            }
        });
    }
}
