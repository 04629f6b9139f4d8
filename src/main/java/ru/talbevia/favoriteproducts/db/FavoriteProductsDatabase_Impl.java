/*
 * Implements the Room database for a single table of available products. createOpenHelper wires a
 * version-1 delegate into the SQLite open helper: it creates or drops the table, checks the
 * table's shape against the entity on open, and records the database for the invalidation tracker.
 * The invalidation tracker watches that one table so observers learn of writes. The DAO is created
 * lazily, once per database instance, and clearAllTables empties the table and compacts the file.
 */
package ru.talbevia.favoriteproducts.db;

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

import ru.talbevia.favoriteproducts.db.dao.AvailableProductsDao;
import ru.talbevia.favoriteproducts.db.dao.AvailableProductsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteProductsDatabase_Impl extends FavoriteProductsDatabase {
  // Volatile so that the unsynchronized first read in availableProductsDao sees a fully
  // constructed DAO published by another thread.
  private volatile AvailableProductsDao _availableProductsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1 is passed to RoomOpenHelper, which compares it with the version stored in
    // the file to decide between creating, migrating or opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns here must match those listed in onValidateSchema; a change to one without
        // the other fails validation on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `available_products` (`id` TEXT NOT NULL, `externalId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `iconUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so that later opens can compare it with the hash passed to
        // RoomOpenHelper below and detect a schema change made without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdd5ec938374dd52cfcbe393c6433209')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the table before notifying callbacks, so onDestructiveMigration listeners see the
        // database already emptied.
        db.execSQL("DROP TABLE IF EXISTS `available_products`");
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
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both can already use the open database.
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
        // Builds the expected shape of the table: id is the only primary key column (position 1,
        // others 0), id, externalId and name are NOT NULL, and description and iconUrl may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsAvailableProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsAvailableProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableProducts.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableProducts.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableProducts = new TableInfo("available_products", _columnsAvailableProducts, _foreignKeysAvailableProducts, _indicesAvailableProducts);
        final TableInfo _existingAvailableProducts = TableInfo.read(db, "available_products");
        // Equality covers the columns, foreign keys and indices, so an extra index or a changed
        // nullability in the file also fails validation; the failure message lists the expected
        // and found shapes.
        if (!_infoAvailableProducts.equals(_existingAvailableProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "available_products(ru.talbevia.favoriteproducts.db.model.AvailableProductEntity).\n"
                  + " Expected:\n" + _infoAvailableProducts + "\n"
                  + " Found:\n" + _existingAvailableProducts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cdd5ec938374dd52cfcbe393c6433209", "cdd5ec938374dd52cfcbe393c6433209");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only available_products is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "available_products");
  }

  @Override
  public void clearAllTables() {
    // Called before any write, so a call on the main thread fails before the table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `available_products`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so the WAL checkpoint happens even if the delete throws, writing the
      // deletion back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when clearAllTables runs within an outer
      // transaction the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters its implementation declares, so Room can check that
    // each one was supplied when the database was built.
    _typeConvertersMap.put(AvailableProductsDao.class, AvailableProductsDao_Impl.getRequiredConverters());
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
  public AvailableProductsDao availableProductsDao() {
    // A fast path without locking; only the first callers take the lock, and the second null check
    // inside it stops two threads from each creating a DAO.
    if (_availableProductsDao != null) {
      return _availableProductsDao;
    } else {
      synchronized(this) {
        if(_availableProductsDao == null) {
          _availableProductsDao = new AvailableProductsDao_Impl(this);
        }
        return _availableProductsDao;
      }
    }
  }
}
