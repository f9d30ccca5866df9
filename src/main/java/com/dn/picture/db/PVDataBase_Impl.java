/*
 * Implements the Room database for six tables: it builds each table's schema, checks that schema
 * when the database opens and hands out one data-access object per table. createOpenHelper wraps a
 * delegate in a RoomOpenHelper, which creates the tables in a fresh file and validates the schema
 * it finds against the expected one. On open, the delegate stores the database and starts the
 * invalidation tracker. That tracker watches the same six tables, and clearAllTables empties them
 * in one transaction. Each DAO getter builds its object lazily with double-checked locking on this
 * instance and passes the database in so the DAO can run its queries.
 */
package com.dn.picture.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AnswerDao;
import app.db.dao.AnswerDaoImpl;
import app.db.dao.ImageRecordDao;
import app.db.dao.ImageRecordDaoImpl;
import app.db.dao.LikedDao;
import app.db.dao.MineLikedDaoImpl;
import app.db.dao.QuestionDao;
import app.db.dao.QuestionDaoImpl;
import app.db.dao.QuestionSubDao;
import app.db.dao.QuestionSubDaoImpl;
import app.db.dao.SubjectDao;
import app.db.dao.SubjectDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PVDataBase_Impl extends PVDataBase {
  /**
   * Each DAO field is volatile, so a thread that sees it non-null without locking also sees the
   * fully built object; it is written only inside synchronized(this).
   */
  private volatile AnswerDao _answerDao;

  private volatile ImageRecordDao _imageRecordDao;

  private volatile LikedDao _likedDao;

  private volatile QuestionDao _questionDao;

  private volatile QuestionSubDao _questionSubDao;

  private volatile SubjectDao _subjectDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper compares with the hash stored in the
    // file to decide whether the schema matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running creation on a file that already holds a
        // table leaves that table as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_mine_liked` (`l_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l_user_id` TEXT NOT NULL, `l_gid` TEXT NOT NULL, `l_gname` TEXT NOT NULL, `l_gcover` TEXT, `l_gicon` TEXT, `l_glabel` TEXT, `l_type` INTEGER NOT NULL, `l_status` INTEGER NOT NULL, `l_create_time` INTEGER NOT NULL)");
        // The composite index lists l_id, l_gid and l_user_id in this order; onValidateSchema
        // expects the same order, so changing one side alone makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_mine_liked_l_id_l_gid_l_user_id` ON `tb_mine_liked` (`l_id`, `l_gid`, `l_user_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `img_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img_uri` TEXT NOT NULL, `img_url` TEXT NOT NULL, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_img_record_img_uri` ON `img_record` (`img_uri`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_img_record_img_url` ON `img_record` (`img_url`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `answer` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `question` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_question_sub` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `question_item` TEXT NOT NULL, `next_question_id` INTEGER, `answer_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_subject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_title` TEXT NOT NULL, `test_intro` TEXT NOT NULL, `test_count` INTEGER NOT NULL, `estimated_time` INTEGER NOT NULL, `image_id` INTEGER NOT NULL)");
        // room_master_table holds the identity hash in the row with id 42; INSERT OR REPLACE keeps
        // that single row current, and RoomOpenHelper reads it on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ed1400fafbb499526edb272b2fa6d16')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Tables are dropped one by one; SQLite drops a table's indexes along with it, so no DROP
        // INDEX is needed.
        _db.execSQL("DROP TABLE IF EXISTS `tb_mine_liked`");
        _db.execSQL("DROP TABLE IF EXISTS `img_record`");
        _db.execSQL("DROP TABLE IF EXISTS `is_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `is_question`");
        _db.execSQL("DROP TABLE IF EXISTS `is_question_sub`");
        _db.execSQL("DROP TABLE IF EXISTS `is_subject`");
        if (mCallbacks != null) {
          // The callbacks have nothing to do here; each one is only checked for null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Runs when a new file has just been created, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised with the same handle,
        // and callbacks receive onOpen only after both steps.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers after a migration; createInvalidationTracker
        // registers no shadow tables for this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with TableInfo.read, which
        // reads the table's schema from the file; the comparison covers columns, foreign keys and
        // indexes. Tables are checked in a fixed order and the first mismatch is returned, so
        // later tables are not inspected.
        final HashMap<String, TableInfo.Column> _columnsTbMineLiked = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, affinity, not-null, primary-key position, default value and
        // origin; position 1 marks the sole primary-key column and 0 a plain column, so l_id is 1
        // and l_user_id is 0.
        _columnsTbMineLiked.put("l_id", new TableInfo.Column("l_id", "INTEGER", true, 1, null, 1));
        _columnsTbMineLiked.put("l_user_id", new TableInfo.Column("l_user_id", "TEXT", true, 0, null, 1));
        _columnsTbMineLiked.put("l_gid", new TableInfo.Column("l_gid", "TEXT", true, 0, null, 1));
        _columnsTbMineLiked.put("l_gname", new TableInfo.Column("l_gname", "TEXT", true, 0, null, 1));
        // Cover, icon and label are nullable, matching the columns without NOT NULL in
        // createAllTables.
        _columnsTbMineLiked.put("l_gcover", new TableInfo.Column("l_gcover", "TEXT", false, 0, null, 1));
        _columnsTbMineLiked.put("l_gicon", new TableInfo.Column("l_gicon", "TEXT", false, 0, null, 1));
        _columnsTbMineLiked.put("l_glabel", new TableInfo.Column("l_glabel", "TEXT", false, 0, null, 1));
        _columnsTbMineLiked.put("l_type", new TableInfo.Column("l_type", "INTEGER", true, 0, null, 1));
        _columnsTbMineLiked.put("l_status", new TableInfo.Column("l_status", "INTEGER", true, 0, null, 1));
        _columnsTbMineLiked.put("l_create_time", new TableInfo.Column("l_create_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMineLiked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMineLiked = new HashSet<TableInfo.Index>(1);
        _indicesTbMineLiked.add(new TableInfo.Index("index_tb_mine_liked_l_id_l_gid_l_user_id", false, Arrays.asList("l_id", "l_gid", "l_user_id")));
        final TableInfo _infoTbMineLiked = new TableInfo("tb_mine_liked", _columnsTbMineLiked, _foreignKeysTbMineLiked, _indicesTbMineLiked);
        final TableInfo _existingTbMineLiked = TableInfo.read(_db, "tb_mine_liked");
        if (! _infoTbMineLiked.equals(_existingTbMineLiked)) {
          // The message names the table and its entity class and prints the expected and found
          // descriptions one after the other, so the differing column or index can be read off.
          return new RoomOpenHelper.ValidationResult(false, "tb_mine_liked(com.dn.picture.db.entity.LikedEntity).\n"
                  + " Expected:\n" + _infoTbMineLiked + "\n"
                  + " Found:\n" + _existingTbMineLiked);
        }
        final HashMap<String, TableInfo.Column> _columnsImgRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsImgRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImgRecord.put("img_uri", new TableInfo.Column("img_uri", "TEXT", true, 0, null, 1));
        _columnsImgRecord.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, 1));
        _columnsImgRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsImgRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImgRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImgRecord = new HashSet<TableInfo.Index>(2);
        _indicesImgRecord.add(new TableInfo.Index("index_img_record_img_uri", false, Arrays.asList("img_uri")));
        _indicesImgRecord.add(new TableInfo.Index("index_img_record_img_url", false, Arrays.asList("img_url")));
        final TableInfo _infoImgRecord = new TableInfo("img_record", _columnsImgRecord, _foreignKeysImgRecord, _indicesImgRecord);
        final TableInfo _existingImgRecord = TableInfo.read(_db, "img_record");
        if (! _infoImgRecord.equals(_existingImgRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "img_record(com.dn.picture.db.entity.ImageRecordEntity).\n"
                  + " Expected:\n" + _infoImgRecord + "\n"
                  + " Found:\n" + _existingImgRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsIsAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsIsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIsAnswer.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, 1));
        _columnsIsAnswer.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", true, 0, null, 1));
        _columnsIsAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsAnswer = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index and foreign-key sets mean the table in the file must also have none, or
        // equals fails.
        final HashSet<TableInfo.Index> _indicesIsAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsAnswer = new TableInfo("is_answer", _columnsIsAnswer, _foreignKeysIsAnswer, _indicesIsAnswer);
        final TableInfo _existingIsAnswer = TableInfo.read(_db, "is_answer");
        if (! _infoIsAnswer.equals(_existingIsAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "is_answer(com.dn.picture.db.entity.AnswerEntity).\n"
                  + " Expected:\n" + _infoIsAnswer + "\n"
                  + " Found:\n" + _existingIsAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsIsQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsIsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIsQuestion.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, 1));
        _columnsIsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsQuestion = new TableInfo("is_question", _columnsIsQuestion, _foreignKeysIsQuestion, _indicesIsQuestion);
        final TableInfo _existingIsQuestion = TableInfo.read(_db, "is_question");
        if (! _infoIsQuestion.equals(_existingIsQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "is_question(com.dn.picture.db.entity.QuestionEntity).\n"
                  + " Expected:\n" + _infoIsQuestion + "\n"
                  + " Found:\n" + _existingIsQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsIsQuestionSub = new HashMap<String, TableInfo.Column>(6);
        _columnsIsQuestionSub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIsQuestionSub.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, 1));
        _columnsIsQuestionSub.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, 1));
        _columnsIsQuestionSub.put("question_item", new TableInfo.Column("question_item", "TEXT", true, 0, null, 1));
        // next_question_id and answer_id are the only nullable columns in this table, matching the
        // CREATE statement that omits NOT NULL on them.
        _columnsIsQuestionSub.put("next_question_id", new TableInfo.Column("next_question_id", "INTEGER", false, 0, null, 1));
        _columnsIsQuestionSub.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsQuestionSub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsQuestionSub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsQuestionSub = new TableInfo("is_question_sub", _columnsIsQuestionSub, _foreignKeysIsQuestionSub, _indicesIsQuestionSub);
        final TableInfo _existingIsQuestionSub = TableInfo.read(_db, "is_question_sub");
        if (! _infoIsQuestionSub.equals(_existingIsQuestionSub)) {
          return new RoomOpenHelper.ValidationResult(false, "is_question_sub(com.dn.picture.db.entity.QuestionSubEntity).\n"
                  + " Expected:\n" + _infoIsQuestionSub + "\n"
                  + " Found:\n" + _existingIsQuestionSub);
        }
        final HashMap<String, TableInfo.Column> _columnsIsSubject = new HashMap<String, TableInfo.Column>(6);
        _columnsIsSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIsSubject.put("test_title", new TableInfo.Column("test_title", "TEXT", true, 0, null, 1));
        _columnsIsSubject.put("test_intro", new TableInfo.Column("test_intro", "TEXT", true, 0, null, 1));
        _columnsIsSubject.put("test_count", new TableInfo.Column("test_count", "INTEGER", true, 0, null, 1));
        _columnsIsSubject.put("estimated_time", new TableInfo.Column("estimated_time", "INTEGER", true, 0, null, 1));
        _columnsIsSubject.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsSubject = new TableInfo("is_subject", _columnsIsSubject, _foreignKeysIsSubject, _indicesIsSubject);
        final TableInfo _existingIsSubject = TableInfo.read(_db, "is_subject");
        if (! _infoIsSubject.equals(_existingIsSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "is_subject(com.dn.picture.db.entity.SubjectEntity).\n"
                  + " Expected:\n" + _infoIsSubject + "\n"
                  + " Found:\n" + _existingIsSubject);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9ed1400fafbb499526edb272b2fa6d16", "906cb1c7861615c75fe7320a63fb22bf");
    // The open helper is built from the configuration's context and file name, with the
    // RoomOpenHelper as its callback, so the factory's helper routes create, upgrade and open
    // events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are involved, so both maps stay empty and only the six named
    // tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_mine_liked","img_record","is_answer","is_question","is_question_sub","is_subject");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction, so either all of them are applied or, if one
      // throws, none are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_mine_liked`");
      _db.execSQL("DELETE FROM `img_record`");
      _db.execSQL("DELETE FROM `is_answer`");
      _db.execSQL("DELETE FROM `is_question`");
      _db.execSQL("DELETE FROM `is_question_sub`");
      _db.execSQL("DELETE FROM `is_subject`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup also runs after a failed delete: the transaction is ended first, then a full
      // WAL checkpoint moves logged pages into the main file, and the cursor it returns is closed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when a caller still holds an outer
      // transaction the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none of them needs a type converter supplied when the
    // database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LikedDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImageRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(AnswerDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuestionSubDao.class, Collections.emptyList());
    _typeConvertersMap.put(SubjectDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AnswerDao getAnswerDao() {
    // Fast path: once the DAO is built, it is returned without taking the lock.
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // an instance; only the first one creates it.
        if(_answerDao == null) {
          _answerDao = new AnswerDaoImpl(this);
        }
        return _answerDao;
      }
    }
  }

  @Override
  public ImageRecordDao getImageRecordDao() {
    if (_imageRecordDao != null) {
      return _imageRecordDao;
    } else {
      synchronized(this) {
        if(_imageRecordDao == null) {
          _imageRecordDao = new ImageRecordDaoImpl(this);
        }
        return _imageRecordDao;
      }
    }
  }

  @Override
  public LikedDao getLikedDao() {
    if (_likedDao != null) {
      return _likedDao;
    } else {
      synchronized(this) {
        if(_likedDao == null) {
          // The LikedDao getter builds a MineLikedDaoImpl, while its field and return type stay
          // LikedDao.
          _likedDao = new MineLikedDaoImpl(this);
        }
        return _likedDao;
      }
    }
  }

  @Override
  public QuestionDao getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public QuestionSubDao getQuestionSubDao() {
    if (_questionSubDao != null) {
      return _questionSubDao;
    } else {
      synchronized(this) {
        if(_questionSubDao == null) {
          _questionSubDao = new QuestionSubDaoImpl(this);
        }
        return _questionSubDao;
      }
    }
  }

  @Override
  public SubjectDao getSubjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          // As with the other getters, the DAO is created at most once per database instance and
          // then shared by all callers.
          _subjectDao = new SubjectDaoImpl(this);
        }
        return _subjectDao;
      }
    }
  }
}
