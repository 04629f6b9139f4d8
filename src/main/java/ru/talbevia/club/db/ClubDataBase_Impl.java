/*
 * Builds and opens the SQLite database behind ClubDataBase through Room. createOpenHelper gives
 * Room a delegate for schema version 2 that creates the single clubs table, checks that an
 * existing table still matches it, and runs registered callbacks on create, open and destructive
 * migration. The invalidation tracker watches clubs, which lets the Rx queries of ClubDao_Impl run
 * again after writes. clubDao creates one ClubDao_Impl per database on first use and returns that
 * same one on later calls.
 */
package ru.talbevia.club.db;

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

import ru.talbevia.club.db.room.dao.ClubDao;
import ru.talbevia.club.db.room.dao.ClubDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClubDataBase_Impl extends ClubDataBase {
  // volatile, so a DAO published by one thread in clubDao is seen fully built by other threads
  // that read it without taking the lock.
  private volatile ClubDao _clubDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version; opening a file stored with a different version makes Room look for
    // a migration path instead of using it as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column list and types must stay in step with onValidateSchema and with the binding
        // order in ClubDao_Impl; only id is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clubs` (`id` TEXT NOT NULL, `settingId` TEXT, `name` TEXT, `externalId` TEXT, `listPurpose` INTEGER, `listPurposeName` TEXT, `description` TEXT, `image` TEXT, `is_list_member` INTEGER, `discount` TEXT, `date_discount` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, which Room compares on later opens to detect a changed
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '016308db6c646188d1315dce1d8c81f9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the clubs table, then tells each registered callback about the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `clubs`");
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
        // The database reference and invalidation tracker are set up before the callbacks run, so
        // callbacks see a database that is ready to use.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected layout of clubs: eleven columns, with id the only non-null one and the sole
        // primary-key column (position 1), and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsClubs = new HashMap<String, TableInfo.Column>(11);
        _columnsClubs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("settingId", new TableInfo.Column("settingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("listPurpose", new TableInfo.Column("listPurpose", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("listPurposeName", new TableInfo.Column("listPurposeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("is_list_member", new TableInfo.Column("is_list_member", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubs.put("date_discount", new TableInfo.Column("date_discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubs = new TableInfo("clubs", _columnsClubs, _foreignKeysClubs, _indicesClubs);
        // Reads the table's actual layout from the open file so it can be compared with the
        // expected one.
        final TableInfo _existingClubs = TableInfo.read(db, "clubs");
        if (!_infoClubs.equals(_existingClubs)) {
          // A mismatch returns an invalid result whose message lists the expected and found
          // layouts; Room then refuses to open the database rather than work on a table of the
          // wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "clubs(ru.talbevia.club.db.room.model.ClubEntity).\n"
                  + " Expected:\n" + _infoClubs + "\n"
                  + " Found:\n" + _existingClubs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "016308db6c646188d1315dce1d8c81f9", "016308db6c646188d1315dce1d8c81f9");
    // The helper is built from the configuration's context and name with this callback, using the
    // SQLite helper factory that the configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only clubs is tracked, with no shadow or view tables, so invalidations fire only for writes
    // to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clubs");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work, and Room throws if it is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clubs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes the changes back to the main file.
      // VACUUM then shrinks the file, but it runs only outside any enclosing transaction, because
      // SQLite rejects VACUUM inside one.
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
    // ClubDao needs no converters because its list is empty, so no converter instances have to be
    // supplied.
    _typeConvertersMap.put(ClubDao.class, ClubDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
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
  public ClubDao clubDao() {
    // Lazy creation with a double check: once the DAO exists, the fast path skips the lock, and
    // the second null check under the lock stops two threads from each creating one.
    if (_clubDao != null) {
      return _clubDao;
    } else {
      synchronized(this) {
        if(_clubDao == null) {
          _clubDao = new ClubDao_Impl(this);
        }
        return _clubDao;
      }
    }
  }
}
