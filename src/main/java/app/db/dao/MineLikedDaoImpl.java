/*
 * Keeps per-user liked entries in the tb_mine_liked table through Room. It offers full-entity
 * insert, delete and update via adapters, a status-and-time rewrite through a shared statement, a
 * LiveData list and a one-off lookup. Each write opens its own transaction and commits only when
 * its statement returns without throwing. The entity's updateTime is stored in l_create_time as a
 * long from the shared DateUtils converter, and both reads convert it back into a Date. The two
 * delete overloads act differently: the entity version removes a row by l_id, while the
 * four-argument version runs updateStatement against rows matching l_gid and l_user_id.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.LikedEntity;
import app.db.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MineLikedDaoImpl implements LikedDao
{
    /**
     * Database that every adapter, statement and query is bound to; each write method opens its
     * transaction on it.
     */
    public final RoomDatabase db;
    
    /**
     * Prepares the INSERT OR REPLACE once and binds an entity's ten columns in column-list order
     * on each use.
     */
    public final EntityInsertionAdapter<LikedEntity> insertAdapter;
    
    /**
     * Removes by l_id only.
     */
    public final EntityDeletionOrUpdateAdapter<LikedEntity> deleteAdapter;
    
    /**
     * Rewrites all ten columns of the row whose l_id equals the entity's id; OR ABORT makes a
     * constraint failure abort the statement.
     */
    public final EntityDeletionOrUpdateAdapter<LikedEntity> updateAdapter;
    
    /**
     * Reusable UPDATE of l_status and l_create_time for a goods id and user id pair. It must be
     * acquired, bound and released around each use, as the four-argument delete does.
     */
    public final SharedSQLiteStatement updateStatement;
    /**
     * Shared by the adapters, the status rewrite and both reads, so every path stores and decodes
     * times the same way.
     */
    public final DateUtils converter = new DateUtils();
    
    public MineLikedDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<LikedEntity>(db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, which lets SQLite assign a new l_id. A
                // non-zero id that already exists has its row replaced, as the DAO declares.
                return "INSERT OR REPLACE INTO `tb_mine_liked` (`l_id`,`l_user_id`,`l_gid`,`l_gname`,`l_gcover`,`l_gicon`,`l_glabel`,`l_type`,`l_status`,`l_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, LikedEntity value) {
                // Slot 1 feeds the nullif placeholder; slots 2 to 7 take the string fields, with
                // null values bound as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getGoodsId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGoodsId());
                }
                if (value.getGoodsName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGoodsName());
                }
                if (value.getGoodsCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGoodsCover());
                }
                if (value.getGoodsIcon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGoodsIcon());
                }
                if (value.getGoodsLabel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGoodsLabel());
                }
                // Type and status are ints bound as longs. The update time becomes the converter's
                // long in l_create_time.
                stmt.bindLong(8, value.getType());
                stmt.bindLong(9, value.getStatus());
                stmt.bindLong(10, converter.toMillis(value.getUpdateTime()));
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<LikedEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tb_mine_liked` WHERE `l_id` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, LikedEntity value) {
                // Only l_id is bound, so the entity's other fields need not match the stored row
                // for it to be deleted.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LikedEntity>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tb_mine_liked` SET `l_id` = ?,`l_user_id` = ?,`l_gid` = ?,`l_gname` = ?,`l_gcover` = ?,`l_gicon` = ?,`l_glabel` = ?,`l_type` = ?,`l_status` = ?,`l_create_time` = ? WHERE `l_id` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, LikedEntity value) {
                // Slots 1 to 10 mirror the insert binding, column for column.
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getGoodsId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGoodsId());
                }
                if (value.getGoodsName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGoodsName());
                }
                if (value.getGoodsCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGoodsCover());
                }
                if (value.getGoodsIcon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGoodsIcon());
                }
                if (value.getGoodsLabel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGoodsLabel());
                }
                stmt.bindLong(8, value.getType());
                stmt.bindLong(9, value.getStatus());
                stmt.bindLong(10, converter.toMillis(value.getUpdateTime()));
                // Slot 11 is the WHERE key and carries the same id as slot 1, so the row keeps its
                // l_id. An entity whose id is not stored changes nothing.
                stmt.bindLong(11, value.getId());
            }
        };
        this.updateStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Placeholder order is status, time, goods id, user id, which is the order the
                // four-argument delete binds them.
                return "update tb_mine_liked set l_status = ?,l_create_time = ? where l_gid = ? and l_user_id = ?";
            }
        };
    }
    
    @Override
    public long insert(LikedEntity likedEntity) {
        // Throws when this thread is inside a coroutine-based Room transaction, where this
        // blocking write is not allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Gives back the row id SQLite reports for the written row; for an entity with id 0
            // that is the newly assigned l_id.
            long result = insertAdapter.insertAndReturnId(likedEntity);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
    
    @Override
    public int delete(LikedEntity likedEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int _total = 0;
            // handle reports the rows removed, 0 when no row has that l_id.
            _total += deleteAdapter.handle(likedEntity);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }
    
    @Override
    public int update(LikedEntity likedEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int _total = 0;
            // Number of rows the UPDATE changed, 0 when the entity's l_id is not stored.
            _total += updateAdapter.handle(likedEntity);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }
    
    // Keeps the row and only rewrites its status and time
    @Override
    public int delete(String goodsId, String userId, int status, Date updateTime) {
        db.assertNotSuspendingTransaction();
        // Takes the shared statement; the finally block hands it back so the next caller can reuse
        // it.
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // The Date is converted with the same converter the insert uses, so the stored time sorts
        // alongside inserted rows.
        _stmt.bindLong(_argIndex, converter.toMillis(updateTime));
        _argIndex = 3;
        // A null goods id or user id is bound as NULL. Because the SQL compares with =, and =
        // against NULL is never true, such a call matches no rows and returns 0.
        if (goodsId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, goodsId);
        }
        _argIndex = 4;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        db.beginTransaction();
        try {
            // Number of matching rows whose status and time were rewritten.
            int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            // Released after endTransaction and inside finally, so the statement is returned even
            // when the update throws.
            updateStatement.release(_stmt);
        }
    }
    
    @Override
    public LiveData<List<LikedEntity>> query() {
        // Lists every row regardless of l_status, so rows rewritten by the four-argument delete
        // are still listed here.
        final String _sql = "SELECT * FROM tb_mine_liked order by l_create_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any write to tb_mine_liked, including the status rewrite, makes the tracker re-run the
        // Callable for active observers.
        return db.getInvalidationTracker().createLiveData(new String[] { "tb_mine_liked" }, false, new Callable<List<LikedEntity>>() {
            @Override
            public List<LikedEntity> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_id");
                    final int userIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_user_id");
                    final int goodsIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gid");
                    final int goodsNameCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gname");
                    final int goodsCoverCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gcover");
                    final int goodsIconCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gicon");
                    final int goodsLabelCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_glabel");
                    final int typeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_type");
                    final int statusCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_status");
                    final int updateTimeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_create_time");
                    // Sized to the row count so the list does not grow while rows are added.
                    final List<LikedEntity> _result = new ArrayList<LikedEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LikedEntity _item;
                        final long id = _cursor.getLong(idCol);
                        final String userId;
                        if (_cursor.isNull(userIdCol)) {
                            userId = null;
                        } else {
                            userId = _cursor.getString(userIdCol);
                        }
                        final String goodsId;
                        if (_cursor.isNull(goodsIdCol)) {
                            goodsId = null;
                        } else {
                            goodsId = _cursor.getString(goodsIdCol);
                        }
                        final String goodsName;
                        if (_cursor.isNull(goodsNameCol)) {
                            goodsName = null;
                        } else {
                            goodsName = _cursor.getString(goodsNameCol);
                        }
                        final String goodsCover;
                        if (_cursor.isNull(goodsCoverCol)) {
                            goodsCover = null;
                        } else {
                            goodsCover = _cursor.getString(goodsCoverCol);
                        }
                        final String goodsIcon;
                        if (_cursor.isNull(goodsIconCol)) {
                            goodsIcon = null;
                        } else {
                            goodsIcon = _cursor.getString(goodsIconCol);
                        }
                        final String goodsLabel;
                        if (_cursor.isNull(goodsLabelCol)) {
                            goodsLabel = null;
                        } else {
                            goodsLabel = _cursor.getString(goodsLabelCol);
                        }
                        final int type = _cursor.getInt(typeCol);
                        final int status = _cursor.getInt(statusCol);
                        
                        final Date updateTime;
                        // l_create_time is read as a long and converted back into the entity's
                        // update time.
                        final long _tmp = _cursor.getLong(updateTimeCol);
                        updateTime = converter.toDate(_tmp);
                        _item = new LikedEntity(id, userId, goodsId, goodsName, goodsCover, goodsIcon, goodsLabel, type, status,
                                updateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            
            @Override
            public void finalize() {
                // The pooled query stays bound across all re-runs and returns to Room's pool only
                // when the Callable is finalized.
                _statement.release();
            }
        });
    }
    
    @Override
    public LikedEntity query(String goodsId, String userId) {
        // Matches on both l_gid and l_user_id; as with the status rewrite, a null argument is
        // bound as NULL and finds no row.
        final String _sql = "SELECT * FROM tb_mine_liked where l_gid = ? and l_user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (goodsId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goodsId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Throws when this thread is inside a coroutine-based Room transaction, where this
        // blocking query is not allowed.
        db.assertNotSuspendingTransaction();
        LikedEntity _result = null;
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int idCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_id");
            final int userIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_user_id");
            final int goodsIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gid");
            final int goodsNameCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gname");
            final int goodsCoverCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gcover");
            final int goodsIconCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gicon");
            final int goodsLabelCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_glabel");
            final int typeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_type");
            final int statusCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_status");
            final int updateTimeCol = CursorUtil.getColumnIndexOrThrow(_cursor, "l_create_time");
            // Only the first row is mapped; with no match the method returns null.
            if (_cursor.moveToFirst()) {
                final long id = _cursor.getLong(idCol);
                // userId2 and goodsId2 hold the stored column values, kept apart from the
                // parameters that carry the same values.
                final String userId2;
                if (_cursor.isNull(userIdCol)) {
                    userId2 = null;
                } else {
                    userId2 = _cursor.getString(userIdCol);
                }
                final String goodsId2;
                if (_cursor.isNull(goodsIdCol)) {
                    goodsId2 = null;
                } else {
                    goodsId2 = _cursor.getString(goodsIdCol);
                }
                final String goodsName;
                if (_cursor.isNull(goodsNameCol)) {
                    goodsName = null;
                } else {
                    goodsName = _cursor.getString(goodsNameCol);
                }
                final String goodsCover;
                if (_cursor.isNull(goodsCoverCol)) {
                    goodsCover = null;
                } else {
                    goodsCover = _cursor.getString(goodsCoverCol);
                }
                final String goodsIcon;
                if (_cursor.isNull(goodsIconCol)) {
                    goodsIcon = null;
                } else {
                    goodsIcon = _cursor.getString(goodsIconCol);
                }
                final String goodsLabel;
                if (_cursor.isNull(goodsLabelCol)) {
                    goodsLabel = null;
                } else {
                    goodsLabel = _cursor.getString(goodsLabelCol);
                }
                final int type = _cursor.getInt(typeCol);
                final int status = _cursor.getInt(statusCol);
                
                final Date updateTime;
                final long _tmp = _cursor.getLong(updateTimeCol);
                updateTime = converter.toDate(_tmp);
                _result = new LikedEntity(id, userId2, goodsId2, goodsName, goodsCover, goodsIcon, goodsLabel, type, status, updateTime);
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
