/*
 * Hands out the is_question_sub rows for one subject and question as a LiveData list of
 * QuestionSubEntity, re-read whenever that table is written. observeQuestionSubs binds the query
 * once, and every run of the Callable reuses it. The pooled statement is released only when the
 * Callable is finalized. Each row maps to an entity carrying a question item text and two nullable
 * long columns, next_question_id and answer_id.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.QuestionSubEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuestionSubDaoImpl implements QuestionSubDao
{
    public final RoomDatabase db;
    
    public QuestionSubDaoImpl(RoomDatabase db) {
        this.db = db;
    }
    
    @Override
    public LiveData<List<QuestionSubEntity>> observeQuestionSubs(long subjectId, long questionId) {
        // Two bind slots in WHERE-clause order: subjectId to slot 1, questionId to slot 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM is_question_sub where subject_id = ? and question_id = ?", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, questionId);
        // Writes to is_question_sub trigger a re-run, and false means each run is not wrapped in a
        // transaction.
        return db.getInvalidationTracker().createLiveData(new String[] { "is_question_sub" }, false, new Callable<List<QuestionSubEntity>>() {
            @Override
            public List<QuestionSubEntity> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int subjectIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    final int questionIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
                    final int questionItemCol = CursorUtil.getColumnIndexOrThrow(_cursor, "question_item");
                    final int nextQuestionIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "next_question_id");
                    final int answerIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    // Sized to the row count so the list does not grow while rows are added.
                    final List<QuestionSubEntity> _result = new ArrayList<QuestionSubEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionSubEntity _item;
                        final long id = _cursor.getLong(idCol);
                        final long subjectId = _cursor.getLong(subjectIdCol);
                        final long questionId = _cursor.getLong(questionIdCol);
                        final String questionItem;
                        if (_cursor.isNull(questionItemCol)) {
                            questionItem = null;
                        } else {
                            questionItem = _cursor.getString(questionItemCol);
                        }
                        // A boxed Long lets a NULL column reach the entity as null, which a
                        // primitive long could not carry; answer_id below is handled the same way.
                        final Long nextQuestionId;
                        if (_cursor.isNull(nextQuestionIdCol)) {
                            nextQuestionId = null;
                        } else {
                            nextQuestionId = _cursor.getLong(nextQuestionIdCol);
                        }
                        final Long answerId;
                        if (_cursor.isNull(answerIdCol)) {
                            answerId = null;
                        } else {
                            answerId = _cursor.getLong(answerIdCol);
                        }
                        _item = new QuestionSubEntity(id, subjectId, questionId, questionItem, nextQuestionId, answerId);
                        _result.add(_item);
                    }
                    // The list is empty, not null, when no row matches the subject and question.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            
            @Override
            public void finalize() {
                // The bound query is kept for every re-run and returns to Room's pool only when
                // the Callable is finalized.
                _statement.release();
            }
        });
    }
}
