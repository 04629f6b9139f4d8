/*
 * Implements ModuleDatabase for Room with two tables, recipes and recipesGroup, at schema version
 * 1. createOpenHelper wires up a RoomOpenHelper delegate that creates, drops and validates the
 * tables and fires the registered callbacks, then hands it to the configured SQLite open helper
 * factory. The invalidation tracker notifies observers when either table changes, and
 * clearAllTables empties both tables in one transaction. Each DAO getter builds its DAO once,
 * lazily, under the database's own lock.
 */
package ru.talbevia.recipes.db;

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

import ru.talbevia.recipes.db.room.dao.RecipesDao;
import ru.talbevia.recipes.db.room.dao.RecipesDao_Impl;
import ru.talbevia.recipes.db.room.dao.RecipesGroupDao;
import ru.talbevia.recipes.db.room.dao.RecipesGroupDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDatabase_Impl extends ModuleDatabase {
  // Both DAO fields start null and are filled by their getters. volatile makes a DAO built under
  // the lock visible to threads that read the field without it.
  private volatile RecipesDao _recipesDao;

  private volatile RecipesGroupDao _recipesGroupDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The hash passed with the delegate must equal the one
    // createAllTables writes into room_master_table, because RoomOpenHelper compares them on open
    // to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // localId is the auto-incremented key, so uuid alone is not unique. Several rows may share
        // a uuid, and replacement of a recipe is keyed on localId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `active` INTEGER, `name` TEXT, `description` TEXT, `startDate` TEXT, `endDate` TEXT, `icon` TEXT, `recipesGroupId` TEXT)");
        // Recipe groups are keyed by uuid itself, so a second group with the same uuid conflicts
        // with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipesGroup` (`uuid` TEXT NOT NULL, `active` INTEGER, `name` TEXT, `startDate` TEXT, `endDate` TEXT, `icon` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a fixed id keeps a single master row, so running this again
        // overwrites the stored hash rather than adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5850c56e3f08d39dc2cb3e3e18898365')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped before the onDestructiveMigration callbacks run, so the
        // callbacks see the emptied database.
        db.execSQL("DROP TABLE IF EXISTS `recipes`");
        db.execSQL("DROP TABLE IF EXISTS `recipesGroup`");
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
        // The database is stored and the invalidation tracker is set up before the callbacks run,
        // so callbacks work on a database the tracker already follows.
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
        // FTS sync triggers are dropped before any migration step, and onPostMigrate adds nothing
        // back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each expected column gives its name, type, not-null flag, position in the primary key (1
        // for localId, 0 for the rest) and no default. This is compared with TableInfo.read of the
        // live table. Any difference returns an invalid result with Expected and Found text, and
        // Room then refuses to open the database.
        final HashMap<String, TableInfo.Column> _columnsRecipes = new HashMap<String, TableInfo.Column>(9);
        _columnsRecipes.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("recipesGroupId", new TableInfo.Column("recipesGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipes = new TableInfo("recipes", _columnsRecipes, _foreignKeysRecipes, _indicesRecipes);
        final TableInfo _existingRecipes = TableInfo.read(db, "recipes");
        if (!_infoRecipes.equals(_existingRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "recipes(ru.talbevia.recipes.db.room.entity.RecipesEntity).\n"
                  + " Expected:\n" + _infoRecipes + "\n"
                  + " Found:\n" + _existingRecipes);
        }
        // recipesGroup is checked the same way only after recipes passes, with uuid as its one
        // primary-key column.
        final HashMap<String, TableInfo.Column> _columnsRecipesGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsRecipesGroup.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesGroup.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesGroup.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesGroup.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesGroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipesGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipesGroup = new TableInfo("recipesGroup", _columnsRecipesGroup, _foreignKeysRecipesGroup, _indicesRecipesGroup);
        final TableInfo _existingRecipesGroup = TableInfo.read(db, "recipesGroup");
        if (!_infoRecipesGroup.equals(_existingRecipesGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "recipesGroup(ru.talbevia.recipes.db.room.entity.RecipesGroupEntity).\n"
                  + " Expected:\n" + _infoRecipesGroup + "\n"
                  + " Found:\n" + _existingRecipesGroup);
        }
        // The schema counts as valid only when both tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5850c56e3f08d39dc2cb3e3e18898365", "5850c56e3f08d39dc2cb3e3e18898365");
    // The helper is built from the configuration's context and name and the callback above. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so the tracker follows just the two real tables by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes", "recipesGroup");
  }

  @Override
  public void clearAllTables() {
    // Clearing refuses the main thread and deletes from both tables inside one transaction, so a
    // failure leaves both intact. The finally block always ends the transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recipes`");
      _db.execSQL("DELETE FROM `recipesGroup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint writes the deletions into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite cannot vacuum
      // inside one.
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
    // Each DAO interface maps to the converters its implementation needs, and RecipesDao_Impl
    // reports an empty list.
    _typeConvertersMap.put(RecipesDao.class, RecipesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipesGroupDao.class, RecipesGroupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations are defined, so both collections come back empty.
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
  public RecipesDao recipesDao() {
    // This is double-checked locking. The unlocked read serves the common case, and the re-check
    // inside synchronized(this) keeps two threads that both passed the first check from each
    // building a RecipesDao_Impl.
    if (_recipesDao != null) {
      return _recipesDao;
    } else {
      synchronized(this) {
        if(_recipesDao == null) {
          _recipesDao = new RecipesDao_Impl(this);
        }
        return _recipesDao;
      }
    }
  }

  @Override
  public RecipesGroupDao recipesGroupDao() {
    // The group DAO uses the same scheme, with the database instance as the shared lock.
    if (_recipesGroupDao != null) {
      return _recipesGroupDao;
    } else {
      synchronized(this) {
        if(_recipesGroupDao == null) {
          _recipesGroupDao = new RecipesGroupDao_Impl(this);
        }
        return _recipesGroupDao;
      }
    }
  }
}
