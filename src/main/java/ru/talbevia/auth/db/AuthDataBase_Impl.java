/*
 * Room database with one table, AuthInfoEntity, holding an auto-increment id plus non-null
 * sessionId and userId. createOpenHelper wires a RoomOpenHelper delegate at schema version 5 that
 * creates, drops, validates and opens that table, then builds the SQLite helper from the
 * configuration. createInvalidationTracker watches the same table and clearAllTables empties it.
 * authInfoDao lazily builds one DAO bound to this database. No auto-migrations or migration specs
 * are declared.
 */
package ru.talbevia.auth.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.talbevia.auth.db.room.dao.AuthInfoDao;
import ru.talbevia.auth.db.room.dao.AuthInfoDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDataBase_Impl extends AuthDataBase {
  private volatile AuthInfoDao _authInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema version 5 and the identity hash passed below let Room detect a stored database
    // whose schema differs. Both hash arguments are the same value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        // room_master_table keeps the identity hash in row 42, so later opens can compare it with
        // the expected hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b07ff1a73a7b4ede04bb6993d07a64eb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room runs this when it recreates the database destructively; registered callbacks are
        // then told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `AuthInfoEntity`");
        // The callback list is read into a local once, so each loop walks a single list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so callbacks
        // can already use this instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops FTS sync triggers before migrations run; the table created here uses no FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns: id is INTEGER, non-null and at primary-key position 1; sessionId and
        // userId are TEXT, non-null and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAuthInfoEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAuthInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInfoEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInfoEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthInfoEntity = new TableInfo("AuthInfoEntity", _columnsAuthInfoEntity, _foreignKeysAuthInfoEntity, _indicesAuthInfoEntity);
        final TableInfo _existingAuthInfoEntity = TableInfo.read(db, "AuthInfoEntity");
        // Any difference from the table on disk, including a missing table, fails validation with
        // both descriptions in the message, and Room does not open the database.
        if (!_infoAuthInfoEntity.equals(_existingAuthInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthInfoEntity(ru.talbevia.auth.db.room.entity.AuthInfoEntity).\n"
                  + " Expected:\n" + _infoAuthInfoEntity + "\n"
                  + " Found:\n" + _existingAuthInfoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b07ff1a73a7b4ede04bb6993d07a64eb", "b07ff1a73a7b4ede04bb6993d07a64eb");
    // The database file name and the helper factory both come from the configuration the builder
    // assembled.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can be notified only about AuthInfoEntity; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AuthInfoEntity");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction; if it throws, endTransaction in finally rolls it
      // back.
      _db.execSQL("DELETE FROM `AuthInfoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even after a failed delete and moves WAL contents into the main file.
      // VACUUM runs only when no outer transaction is open, because SQLite rejects VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it needs, so Room can check that each one was
    // supplied.
    _typeConvertersMap.put(AuthInfoDao.class, AuthInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AuthInfoDao authInfoDao() {
    // Double-checked locking: the volatile field gives a lock-free path after the first call, and
    // the second null check inside synchronized stops two threads from each building a DAO.
    if (_authInfoDao != null) {
      return _authInfoDao;
    } else {
      synchronized(this) {
        if(_authInfoDao == null) {
          _authInfoDao = new AuthInfoDao_Impl(this);
        }
        return _authInfoDao;
      }
    }
  }
}
