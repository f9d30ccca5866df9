/*
 * Stores and reads image records in the img_record table through Room. There is a single-row
 * insert and a delete by id, each in its own transaction, plus two reads that map rows into
 * ImageRecordEntity objects. The write statements belong to adapters built once in the
 * constructor, while each read acquires a pooled RoomSQLiteQuery. The entity's updateTime is
 * written to and read from the create_time column as a long, converted both ways by the shared
 * DateUtils instance. queryByImageUri runs once and returns a list, whereas query returns a
 * LiveData that re-reads the whole table, newest first, whenever img_record is written.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ImageRecordEntity;
import app.db.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImageRecordDaoImpl implements ImageRecordDao
{
    /**
     * Database that every adapter and query is bound to; insert and delete open their transactions
     * on it.
     */
    public final RoomDatabase db;
    
    /**
     * Prepares the INSERT OR REPLACE once and binds one entity per use.
     */
    public final EntityInsertionAdapter<ImageRecordEntity> insertAdapter;
    
    /**
     * Used only for deletion, keyed on the entity id.
     */
    public final EntityDeletionOrUpdateAdapter<ImageRecordEntity> deleteAdapter;
    /**
     * Shared by the insert adapter and both reads, so writes and reads convert update times the
     * same way.
     */
    public final DateUtils converter = new DateUtils();
    
    public ImageRecordDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<ImageRecordEntity>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. Any other id
                // is inserted as given, and replaces the row that holds it.
                return "INSERT OR REPLACE INTO `img_record` (`id`,`img_uri`,`img_url`,`type`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, ImageRecordEntity value) {
                // The id fills slot 1, the nullif placeholder; slots 2 to 5 follow the column list
                // order.
                stmt.bindLong(1, value.getId());
                // A null URI or URL is bound as SQL NULL through bindNull rather than passed to
                // bindString.
                if (value.getImageUri() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUri());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrl());
                }
                stmt.bindLong(4, value.getType());
                // The update time is stored as the converter's long in create_time, the column
                // both reads sort and decode.
                stmt.bindLong(5, converter.toMillis(value.getUpdateTime()));
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ImageRecordEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `img_record` WHERE `id` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, ImageRecordEntity value) {
                // Only the id is bound, so the other fields of the entity play no part in
                // matching.
                stmt.bindLong(1, value.getId());
            }
        };
    }
    
    @Override
    public List<ImageRecordEntity> queryByImageUri(String uri) {
        final String _sql = "SELECT * FROM img_record where img_uri = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Matches img_uri exactly; when no row has that URI the returned list is empty, not null.
        _statement.bindString(_argIndex, uri);
        // Throws when this thread is inside a coroutine-based Room transaction, where this
        // blocking query is not allowed.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int imageUriCol = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
            final int imageUrlCol = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
            final int typeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int updateTimeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            // Sized to the row count up front so the list does not grow while rows are added.
            final List<ImageRecordEntity> _result = new ArrayList<ImageRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageRecordEntity _item;
                final long id = _cursor.getLong(idCol);
                final String imageUri;
                if (_cursor.isNull(imageUriCol)) {
                    imageUri = null;
                } else {
                    imageUri = _cursor.getString(imageUriCol);
                }
                final String imageUrl;
                if (_cursor.isNull(imageUrlCol)) {
                    imageUrl = null;
                } else {
                    imageUrl = _cursor.getString(imageUrlCol);
                }
                final int type = _cursor.getInt(typeCol);
                
                final Date updateTime;
                // create_time comes back as a long and is turned back into the entity's update
                // time by the same converter used on insert.
                final long _tmp = _cursor.getLong(updateTimeCol);
                updateTime = converter.toDate(_tmp);
                _item = new ImageRecordEntity(id, imageUri, imageUrl, type, updateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both are freed even when mapping throws, since this query object serves only this
            // one call.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public long insert(ImageRecordEntity entity) {
        db.assertNotSuspendingTransaction();
        // One transaction per call. setTransactionSuccessful is reached only if the insert
        // returns, so endTransaction commits it, or rolls back if insertAndReturnId threw.
        db.beginTransaction();
        try {
            // Gives back the row id SQLite reports for the written row; for an entity with id 0
            // that is the newly assigned id.
            long result = insertAdapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
    
    @Override
    public int delete(ImageRecordEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int _total = 0;
            // handle returns how many rows the DELETE removed, 0 when no row has that id.
            _total += deleteAdapter.handle(entity);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }
    
    @Override
    public LiveData<List<ImageRecordEntity>> query() {
        // Descending create_time puts the record with the largest stored time first.
        final String _sql = "SELECT * FROM img_record order by create_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Writes to img_record, such as insert and delete above, make the tracker re-run the
        // Callable for active observers.
        return db.getInvalidationTracker().createLiveData(new String[] { "img_record" }, false, new Callable<List<ImageRecordEntity>>() {
            @Override
            public List<ImageRecordEntity> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int imageUriCol = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
                    final int imageUrlCol = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
                    final int typeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int updateTimeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final List<ImageRecordEntity> _result = new ArrayList<ImageRecordEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ImageRecordEntity _item;
                        final long id = _cursor.getLong(idCol);
                        final String imageUri;
                        if (_cursor.isNull(imageUriCol)) {
                            imageUri = null;
                        } else {
                            imageUri = _cursor.getString(imageUriCol);
                        }
                        final String imageUrl;
                        if (_cursor.isNull(imageUrlCol)) {
                            imageUrl = null;
                        } else {
                            imageUrl = _cursor.getString(imageUrlCol);
                        }
                        final int type = _cursor.getInt(typeCol);
                        
                        final Date updateTime;
                        final long _tmp = _cursor.getLong(updateTimeCol);
                        updateTime = converter.toDate(_tmp);
                        _item = new ImageRecordEntity(id, imageUri, imageUrl, type, updateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            
            @Override
            public void finalize() {
                // The pooled query stays bound across all re-runs and goes back to Room's pool
                // only when the Callable is finalized.
                _statement.release();
            }
        });
    }
}
