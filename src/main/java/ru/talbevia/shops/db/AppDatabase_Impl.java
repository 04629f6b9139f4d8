/*
 * Opens the app's SQLite database with four tables: shops, user_shop_filter, region and metro. It
 * also hands out one DAO per table, each built lazily. createOpenHelper sets up a RoomOpenHelper
 * delegate. The delegate creates the tables on a fresh file and drops them on a destructive
 * migration. On every open it compares each table's live shape with the expected columns and
 * indices, and it stops at the first mismatch. createInvalidationTracker registers the same four
 * table names so observers hear of writes. clearAllTables empties all four tables in one
 * transaction, then checkpoints and vacuums the file.
 */
package ru.talbevia.shops.db;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.talbevia.shops.db.room.dao.ShopDao;
import ru.talbevia.shops.db.room.dao.ShopDao_Impl;
import ru.talbevia.shops.db.room.dao.UserShopFilterDao;
import ru.talbevia.shops.db.room.dao.UserShopFilterDao_Impl;
import ru.talbevia.shops.db.room.dao.RegionDao;
import ru.talbevia.shops.db.room.dao.RegionDao_Impl;
import ru.talbevia.shops.db.room.dao.MetroDao;
import ru.talbevia.shops.db.room.dao.MetroDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in shopDao sees a DAO that another thread fully published
  // under the lock. The other three DAO fields work the same way.
  private volatile ShopDao _shopDao;

  private volatile UserShopFilterDao _userShopFilterDao;

  private volatile RegionDao _regionDao;

  private volatile MetroDao _metroDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is given schema version 1. The first string after the delegate is the same
    // value createAllTables writes into room_master_table. RoomOpenHelper compares the stored
    // value against these strings on open, so they must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the only NOT NULL text column and the primary key. isActive and is24h hold Kotlin
        // Booleans as NOT NULL INTEGERs, and latitude and longitude are nullable REALs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`id` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `name` TEXT, `fullName` TEXT, `partnerId` TEXT, `stations` TEXT, `description` TEXT, `partnerName` TEXT, `regionId` TEXT, `regionName` TEXT, `address` TEXT, `phone` TEXT, `latitude` REAL, `longitude` REAL, `openingTime` TEXT, `closingTime` TEXT, `openingTimeCode` TEXT, `closingTimeCode` TEXT, `imageUrl` TEXT, `cityName` TEXT, `is24h` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops ids from being reused after deletes. userId gets an index on the
        // next line that is not unique, so the schema allows several filter rows per user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_shop_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `userShopFilter` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_shop_filter_userId` ON `user_shop_filter` (`userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `externalId` TEXT, `typeName` TEXT NOT NULL, `typeValue` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `metro` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This bookkeeping table holds one row with id 42. It stores the value that later opens
        // compare against, so a later open can tell the file already has this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c0a2e7b3d4c6e8a9b0c1d2e3f4a5b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the four app tables are dropped here; room_master_table is kept.
        db.execSQL("DROP TABLE IF EXISTS `shops`");
        db.execSQL("DROP TABLE IF EXISTS `user_shop_filter`");
        db.execSQL("DROP TABLE IF EXISTS `region`");
        db.execSQL("DROP TABLE IF EXISTS `metro`");
        // mCallbacks is copied into a local once, so the null check and the loop see the same
        // list.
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
        // The connection is stored before invalidation tracking starts and before callbacks run,
        // so anything those steps reach through this instance finds it set.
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
        // Runs before any migration step and removes FTS sync triggers found in the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table's expected shape is a column map plus sets of foreign keys and indices. A
        // column is given by its name, SQL type, notNull flag, primary-key position and no
        // default. The position is 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsShops = new HashMap<String, TableInfo.Column>(21);
        _columnsShops.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("stations", new TableInfo.Column("stations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("openingTime", new TableInfo.Column("openingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("closingTime", new TableInfo.Column("closingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("openingTimeCode", new TableInfo.Column("openingTimeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("closingTimeCode", new TableInfo.Column("closingTimeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShops.put("is24h", new TableInfo.Column("is24h", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShops = new TableInfo("shops", _columnsShops, _foreignKeysShops, _indicesShops);
        // TableInfo.read loads the live columns, foreign keys and indices from the open file. A
        // missing table therefore reads back empty and fails the equals check.
        final TableInfo _existingShops = TableInfo.read(db, "shops");
        // Validation returns at the first table that differs. The message names that table and its
        // entity class, followed by the expected and found dumps for comparison.
        if (!_infoShops.equals(_existingShops)) {
          return new RoomOpenHelper.ValidationResult(false, "shops(ru.talbevia.shops.db.entity.ShopEntity).\n"
                  + " Expected:\n" + _infoShops + "\n"
                  + " Found:\n" + _existingShops);
        }
        final HashMap<String, TableInfo.Column> _columnsUserShopFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsUserShopFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserShopFilter.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserShopFilter.put("userShopFilter", new TableInfo.Column("userShopFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserShopFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserShopFilter = new HashSet<TableInfo.Index>(1);
        // The index must be declared here as well. Otherwise the live index from createAllTables
        // would make the index sets differ and this table would fail validation.
        _indicesUserShopFilter.add(new TableInfo.Index("index_user_shop_filter_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserShopFilter = new TableInfo("user_shop_filter", _columnsUserShopFilter, _foreignKeysUserShopFilter, _indicesUserShopFilter);
        final TableInfo _existingUserShopFilter = TableInfo.read(db, "user_shop_filter");
        if (!_infoUserShopFilter.equals(_existingUserShopFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "user_shop_filter(ru.talbevia.shops.db.entity.UserShopFilterEntity).\n"
                  + " Expected:\n" + _infoUserShopFilter + "\n"
                  + " Found:\n" + _existingUserShopFilter);
        }
        // externalId is the only region column allowed to be NULL. typeValue is a NOT NULL
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(6);
        _columnsRegion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("typeValue", new TableInfo.Column("typeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(db, "region");
        if (!_infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "region(ru.talbevia.shops.db.entity.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsMetro = new HashMap<String, TableInfo.Column>(2);
        _columnsMetro.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetro.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetro = new TableInfo("metro", _columnsMetro, _foreignKeysMetro, _indicesMetro);
        final TableInfo _existingMetro = TableInfo.read(db, "metro");
        if (!_infoMetro.equals(_existingMetro)) {
          return new RoomOpenHelper.ValidationResult(false, "metro(ru.talbevia.shops.db.entity.MetroEntity).\n"
                  + " Expected:\n" + _infoMetro + "\n"
                  + " Found:\n" + _existingMetro);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1c0a2e7b3d4c6e8a9b0c1d2e3f4a5b", "b5a4f3e2d1c0b9a8e6c4d3b7e2a0c1f5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite helper comes from the factory held in the configuration, so the backend is
    // whatever the database builder set up.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. The varargs list must name
    // every table the DAOs write, or observers of an unlisted table would never be told of
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shops","user_shop_filter","region","metro");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shops`");
      _db.execSQL("DELETE FROM `user_shop_filter`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `metro`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. A full WAL checkpoint writes logged
      // pages back into the main file. VACUUM, which SQLite rejects inside a transaction, is only
      // attempted when no outer transaction is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it requires, so the base class can check them
    // against the converters the database was built with. MetroDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShopDao.class, ShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserShopFilterDao.class, UserShopFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetroDao.class, MetroDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below are
    // both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ShopDao shopDao() {
    // Double-checked locking. Once the DAO exists, the fast path skips the lock. Inside the lock
    // the null test repeats, so two threads racing here still build only one ShopDao_Impl. The
    // other three accessors use the same pattern and share this object's monitor.
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  @Override
  public UserShopFilterDao userShopFilterDao() {
    if (_userShopFilterDao != null) {
      return _userShopFilterDao;
    } else {
      synchronized(this) {
        if(_userShopFilterDao == null) {
          _userShopFilterDao = new UserShopFilterDao_Impl(this);
        }
        return _userShopFilterDao;
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public MetroDao metroDao() {
    if (_metroDao != null) {
      return _metroDao;
    } else {
      synchronized(this) {
        if(_metroDao == null) {
          _metroDao = new MetroDao_Impl(this);
        }
        return _metroDao;
      }
    }
  }
}
