/*
 * Implements StaticPropsDao over the static_props table. The constructor builds one insert adapter
 * and three update adapters, and each update adapter rewrites a different set of columns in the
 * row whose id it matches. insert and update write the full DeviceEntity shape, updateTime
 * overwrites install_id through ip_city plus updated_at from a StaticPropsEntity, and updateProps
 * changes only props and updated_at from a PropRecord. Each write runs in its own transaction.
 * Both reads consider only rows with id above 0: latestProps returns one such row or null, and
 * count returns how many there are.
 */
package app.stats.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StaticPropsDaoImpl implements StaticPropsDao {
    /**
     * Shared by every adapter and query; each public method asserts it is not in a suspending
     * transaction before using it.
     */
    public final RoomDatabase database;

    /**
     * Writes a new row from a DeviceEntity; used only by insert.
     */
    public final EntityInsertionAdapter<DeviceEntity> insertAdapter;

    /**
     * Rewrites all eleven columns of the row whose id equals the entity's id; used only by update.
     */
    public final EntityDeletionOrUpdateAdapter<DeviceEntity> updateAdapter;

    /**
     * Partial update fed by a StaticPropsEntity; props and created_at stay as stored.
     */
    public final EntityDeletionOrUpdateAdapter<StaticPropsEntity> updateTimeAdapter;

    /**
     * Partial update fed by a PropRecord; apart from id being set to itself, only props and
     * updated_at change.
     */
    public final EntityDeletionOrUpdateAdapter<PropRecord> updatePropsAdapter;

    /**
     * No SQL runs here; each adapter holds its query text and binding code until a method first
     * uses it.
     */
    public StaticPropsDaoImpl(RoomDatabase database) {
    this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DeviceEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a DeviceEntity with id 0 is never
                // stored under id 0. With OR ABORT, a key conflict makes the statement throw, and
                // insert's transaction is rolled back.
                return "INSERT OR ABORT INTO `static_props` (`id`,`install_id`,`oaid`,`gaid`,`ip`,`ip_country`,`ip_region`,`ip_city`,`props`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceEntity entity) {
                // Binding follows the column list above. Text columns use bindNull when null,
                // because bindString expects a value.
                statement.bindLong(1, entity.getId());
                if (entity.getInstallId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getInstallId());
                }
                if (entity.getOaid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOaid());
                }
                if (entity.getGaid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGaid());
                }
                if (entity.getIp() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getIp());
                }
                if (entity.getIpCountry() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIpCountry());
                }
                if (entity.getIpRegion() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIpRegion());
                }
                if (entity.getIpCity() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIpCity());
                }
                if (entity.getProps() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getProps());
                }
                // Both timestamps are bound exactly as the entity holds them; nothing here stamps
                // the current time.
                statement.bindLong(10, entity.getCreatedAt());
                statement.bindLong(11, entity.getUpdatedAt());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DeviceEntity>(database) {
            @Override
            public String createQuery() {
                // id is both set and matched, with index 1 and index 12 taking the same getId(),
                // so the row keeps its key.
                return "UPDATE OR ABORT `static_props` SET `id` = ?,`install_id` = ?,`oaid` = ?,`gaid` = ?,`ip` = ?,`ip_country` = ?,`ip_region` = ?,`ip_city` = ?,`props` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getInstallId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getInstallId());
                }
                if (entity.getOaid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOaid());
                }
                if (entity.getGaid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGaid());
                }
                if (entity.getIp() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getIp());
                }
                if (entity.getIpCountry() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIpCountry());
                }
                if (entity.getIpRegion() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIpRegion());
                }
                if (entity.getIpCity() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIpCity());
                }
                if (entity.getProps() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getProps());
                }
                statement.bindLong(10, entity.getCreatedAt());
                statement.bindLong(11, entity.getUpdatedAt());
                // Binds the WHERE id. An id that matches no row leaves the table unchanged and
                // raises no error.
                statement.bindLong(12, entity.getId());
            }
        };
        this.updateTimeAdapter = new EntityDeletionOrUpdateAdapter<StaticPropsEntity>(database) {
            @Override
            public String createQuery() {
                // Unlike the full update, this leaves props and created_at untouched.
                return "UPDATE OR ABORT `static_props` SET `id` = ?,`install_id` = ?,`oaid` = ?,`gaid` = ?,`ip` = ?,`ip_country` = ?,`ip_region` = ?,`ip_city` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StaticPropsEntity entity) {
                // Getters feed columns by position: getModel() fills install_id, getBrand() oaid,
                // getOsVersion() gaid, getLocale() ip, getTimezone() ip_country, getCarrier()
                // ip_region and getAppVersion() ip_city. latestProps reads those values back
                // through the DeviceEntity setters for the same columns, so a model value comes
                // back as the install id.
                statement.bindLong(1, entity.getId());
                if (entity.getModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getModel());
                }
                if (entity.getBrand() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBrand());
                }
                if (entity.getOsVersion() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOsVersion());
                }
                if (entity.getLocale() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLocale());
                }
                if (entity.getTimezone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTimezone());
                }
                if (entity.getCarrier() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCarrier());
                }
                if (entity.getAppVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAppVersion());
                }
                statement.bindLong(9, entity.getUpdatedAt());
                statement.bindLong(10, entity.getId());
            }
        };
        this.updatePropsAdapter = new EntityDeletionOrUpdateAdapter<PropRecord>(database) {
            @Override
            public String createQuery() {
                // This is the narrowest update. A PropRecord with recordId 3 rewrites only props
                // and updated_at, and only on the row with id 3.
                return "UPDATE OR ABORT `static_props` SET `id` = ?,`props` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PropRecord entity) {
                // getRecordId() binds both the new id and the matched id, so the key does not
                // change.
                statement.bindLong(1, entity.getRecordId());
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
                statement.bindLong(3, entity.getUpdatedAt());
                statement.bindLong(4, entity.getRecordId());
            }
        };
    }

    /**
     * Wraps the adapter in a transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back.
     */
    @Override
    public void insert(DeviceEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the full-row update in a transaction. The affected-row count from handle is dropped, so
     * callers cannot tell whether any row matched.
     */
    @Override
    public void update(DeviceEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as update, for the partial column set of
     * updateTimeAdapter.
     */
    @Override
    public void updateTime(StaticPropsEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateTimeAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same pattern again; only the props text and updated_at of the matching row change.
     */
    @Override
    public void updateProps(PropRecord entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updatePropsAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DeviceEntity latestProps() {
        // id > 0 skips any row stored with id 0 or below. With no ORDER BY, SQL does not fix which
        // row LIMIT 1 returns when several qualify.
        final String _sql = "SELECT * FROM static_props WHERE id > 0 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The cursor and the pooled query are released in finally whether or not a row is found.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws when the SELECT * result lacks a named column, so a
            // table missing any of these columns fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, "install_id");
            final int _cursorIndexOfOaid = CursorUtil.getColumnIndexOrThrow(_cursor, "oaid");
            final int _cursorIndexOfGaid = CursorUtil.getColumnIndexOrThrow(_cursor, "gaid");
            final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
            final int _cursorIndexOfIpCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_country");
            final int _cursorIndexOfIpRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_region");
            final int _cursorIndexOfIpCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_city");
            final int _cursorIndexOfProps = CursorUtil.getColumnIndexOrThrow(_cursor, "props");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final DeviceEntity _result;
            // When no row qualifies, the result is null rather than an empty entity.
            if(_cursor.moveToFirst()) {
                final int tmpId = _cursor.getInt(_cursorIndexOfId);
                final String tmpInstallId;
                // Each text column checks isNull first, so SQL NULL becomes Java null instead of
                // passing through getString.
                if (_cursor.isNull(_cursorIndexOfInstallId)) {
                    tmpInstallId = null;
                } else {
                    tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
                }
                final String tmpOaid;
                if (_cursor.isNull(_cursorIndexOfOaid)) {
                    tmpOaid = null;
                } else {
                    tmpOaid = _cursor.getString(_cursorIndexOfOaid);
                }
                final String tmpGaid;
                if (_cursor.isNull(_cursorIndexOfGaid)) {
                    tmpGaid = null;
                } else {
                    tmpGaid = _cursor.getString(_cursorIndexOfGaid);
                }
                final String tmpIp;
                if (_cursor.isNull(_cursorIndexOfIp)) {
                    tmpIp = null;
                } else {
                    tmpIp = _cursor.getString(_cursorIndexOfIp);
                }
                final String tmpIpCountry;
                if (_cursor.isNull(_cursorIndexOfIpCountry)) {
                    tmpIpCountry = null;
                } else {
                    tmpIpCountry = _cursor.getString(_cursorIndexOfIpCountry);
                }
                final String tmpIpRegion;
                if (_cursor.isNull(_cursorIndexOfIpRegion)) {
                    tmpIpRegion = null;
                } else {
                    tmpIpRegion = _cursor.getString(_cursorIndexOfIpRegion);
                }
                final String tmpIpCity;
                if (_cursor.isNull(_cursorIndexOfIpCity)) {
                    tmpIpCity = null;
                } else {
                    tmpIpCity = _cursor.getString(_cursorIndexOfIpCity);
                }
                // After insert, props changes only through update or updateProps; updateTime
                // leaves it as it was.
                final String tmpProps;
                if (_cursor.isNull(_cursorIndexOfProps)) {
                    tmpProps = null;
                } else {
                    tmpProps = _cursor.getString(_cursorIndexOfProps);
                }
                // The timestamps are read as long with no null branch, matching how the writes
                // bind them with bindLong.
                final long tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result = new DeviceEntity();
                _result.setId(tmpId);
                _result.setInstallId(tmpInstallId);
                _result.setOaid(tmpOaid);
                _result.setGaid(tmpGaid);
                _result.setIp(tmpIp);
                _result.setIpCountry(tmpIpCountry);
                _result.setIpRegion(tmpIpRegion);
                _result.setIpCity(tmpIpCity);
                _result.setProps(tmpProps);
                _result.setCreatedAt(tmpCreatedAt);
                _result.setUpdatedAt(tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        // Uses the same id > 0 filter as latestProps, so, with no write in between, count is 0
        // exactly when latestProps returns null.
        final String _sql = "SELECT COUNT(id) FROM static_props WHERE id > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _result = 0;
            // A COUNT query returns one row even on an empty table, so a table with no qualifying
            // rows reads 0 here.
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
