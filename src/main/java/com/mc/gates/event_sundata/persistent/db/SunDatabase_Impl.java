/*
 * Backs a SQLite database of three tables (events, static_props and users) through the androidx
 * Room runtime. createOpenHelper wires a version-2 delegate that creates the tables, checks on
 * open that the live schema matches the expected one column by column, and records the open
 * connection for invalidation tracking. createInvalidationTracker watches the same three tables,
 * and clearAllTables empties them in one transaction before compacting the file. The three DAO
 * accessors build their implementation on first use and cache it in volatile fields shared across
 * threads.
 */
package com.mc.gates.event_sundata.persistent.db;

import android.content.Context;

import app.stats.storage.dao.EventDao;
import app.stats.storage.dao.EventDaoImpl;
import app.stats.storage.dao.StaticPropsDao;
import app.stats.storage.dao.StaticPropsDaoImpl;
import app.stats.storage.dao.UserDao;
import app.stats.storage.dao.UsersDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SunDatabase_Impl extends SunDatabase {
  /**
   * Each DAO is cached here after first creation; volatile makes a value written under the lock
   * visible to the unsynchronized read in its accessor.
   */
  private volatile EventDao _eventDao;

  private volatile StaticPropsDao _staticPropsDao;

  private volatile UserDao _userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 2, and the first hash string passed after it matches the
    // one written into room_master_table, which lets the helper check the stored hash against the
    // expected one on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `static_props`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        // Each registered callback must be non-null, since requireNonNull throws a
        // NullPointerException otherwise; no callback method is invoked in this loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Timestamp columns default to 0, but flags, user_id and static_p_id have no default, so
        // every insert must supply them; the "0" defaults here must match the default strings in
        // onValidateSchema or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ev_name` TEXT NOT NULL, `ev_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `created_at_utc` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `flags` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `static_p_id` INTEGER NOT NULL, `props` TEXT NOT NULL)");
        // Both indexes must also appear in _indicesEvents, because index sets take part in the
        // equality check during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_created_at` ON `events` (`created_at`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_flags` ON `events` (`flags`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `static_props` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `install_id` TEXT NOT NULL, `oaid` TEXT NOT NULL, `gaid` TEXT NOT NULL, `ip` TEXT NOT NULL, `ip_country` TEXT NOT NULL, `ip_region` TEXT NOT NULL, `ip_city` TEXT NOT NULL, `props` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0)");
        // Unlike the other two tables, id here is a plain INTEGER PRIMARY KEY without
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `props` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `logout_at` INTEGER NOT NULL DEFAULT o, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_users_logout_at` ON `users` (`logout_at`)");
        // The single row under fixed id 42 holds the schema hash, and INSERT OR REPLACE keeps it
        // at one row when tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0e73eb543b5e077d565953e5c09a6f2')");
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The connection is stored before invalidation tracking is set up, so the tracker works on
        // this connection; user callbacks then get onOpen in registration order.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Full-text-search sync triggers are removed before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(10);
        // The arguments are name, type affinity, not-null, primary-key position and default value;
        // id is the only column at key position 1, and a null default means the column has none.
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("ev_name", new TableInfo.Column("ev_name", "TEXT", true, 0, null, 1));
        _columnsEvents.put("ev_type", new TableInfo.Column("ev_type", "TEXT", true, 0, null, 1));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
        _columnsEvents.put("created_at_utc", new TableInfo.Column("created_at_utc", "INTEGER", true, 0, "0", 1));
        _columnsEvents.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", 1));
        _columnsEvents.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("static_p_id", new TableInfo.Column("static_p_id", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("props", new TableInfo.Column("props", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(2);
        _indicesEvents.add(new TableInfo.Index("index_events_created_at", false, Arrays.asList("created_at")));
        _indicesEvents.add(new TableInfo.Index("index_events_flags", false, Arrays.asList("flags")));
        // The expected table is compared with what TableInfo.read finds in the live database, so
        // columns, foreign keys and indices must all match.
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // The first mismatching table returns a failed result whose message prints both expected
        // and found definitions, and the tables after it are not checked.
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.mc.gates.event_sundata.persistent.db.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsStaticProps = new HashMap<String, TableInfo.Column>(11);
        _columnsStaticProps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStaticProps.put("install_id", new TableInfo.Column("install_id", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("oaid", new TableInfo.Column("oaid", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("gaid", new TableInfo.Column("gaid", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("ip_country", new TableInfo.Column("ip_country", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("ip_region", new TableInfo.Column("ip_region", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("ip_city", new TableInfo.Column("ip_city", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("props", new TableInfo.Column("props", "TEXT", true, 0, null, 1));
        _columnsStaticProps.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
        _columnsStaticProps.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticProps = new HashSet<TableInfo.ForeignKey>(0);
        // static_props expects no indices, so an extra index on the live table would also fail the
        // comparison.
        final HashSet<TableInfo.Index> _indicesStaticProps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticProps = new TableInfo("static_props", _columnsStaticProps, _foreignKeysStaticProps, _indicesStaticProps);
        final TableInfo _existingStaticProps = TableInfo.read(_db, "static_props");
        if (! _infoStaticProps.equals(_existingStaticProps)) {
          return new RoomOpenHelper.ValidationResult(false, "static_props(com.mc.gates.event_sundata.persistent.db.StaticPropertiesEntity).\n"
                  + " Expected:\n" + _infoStaticProps + "\n"
                  + " Found:\n" + _existingStaticProps);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsUsers.put("props", new TableInfo.Column("props", "TEXT", true, 0, null, 1));
        _columnsUsers.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
        _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", 1));
        _columnsUsers.put("logout_at", new TableInfo.Column("logout_at", "INTEGER", true, 0, "o", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        _indicesUsers.add(new TableInfo.Index("index_users_logout_at", false, Arrays.asList("logout_at")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.mc.gates.event_sundata.persistent.db.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // A successful result is reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0e73eb543b5e077d565953e5c09a6f2", "ec81b3cba24067476bbd166cdf36f7b0");
    final Context context = config.context;
    final String name = config.name;
    // The context is required to build the SQLite configuration below, so a missing one fails here
    // before any helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the file in the regular database directory, and the open
    // callback built above is attached so that create, open and validation run through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).noBackupDirectory(false).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker observes only the three named tables, and
    // observers must use these names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","static_props","users");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `static_props`");
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs even when a delete fails: the WAL checkpoint cursor is closed right
      // away, and VACUUM runs only outside a transaction, because SQLite refuses VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public StaticPropsDao staticPropsDao() {
    // This uses the same lazy, locked creation as eventDao, so at most one StaticPropsDaoImpl is
    // kept.
    if (_staticPropsDao != null) {
      return _staticPropsDao;
    } else {
      synchronized(this) {
        if(_staticPropsDao == null) {
          _staticPropsDao = new StaticPropsDaoImpl(this);
        }
        return _staticPropsDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // This uses the same lazy, locked creation as eventDao, so at most one UsersDaoImpl is kept.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UsersDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is listed with an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(StaticPropsDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
