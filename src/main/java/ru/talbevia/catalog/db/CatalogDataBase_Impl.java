/*
 * Room database for the catalog, holding three tables: catalog_category,
 * catalog_avaliable_bonuses_shop and catalog_shop_bonuses. createOpenHelper wires a RoomOpenHelper
 * delegate that creates or drops the tables and forwards lifecycle events to registered callbacks.
 * On open, the delegate checks every table against the expected column layout. The three DAOs are
 * built lazily, one instance per database object. clearAllTables empties every table in a single
 * transaction and then compacts the file.
 */
package ru.talbevia.catalog.db;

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

import ru.talbevia.catalog.db.dao.ProductsDao;
import ru.talbevia.catalog.db.dao.CategoryDao;
import ru.talbevia.catalog.db.dao.ShopBonusesDao;
import ru.talbevia.catalog.db.dao.ProductsDao_Impl;
import ru.talbevia.catalog.db.dao.CategoryDao_Impl;
import ru.talbevia.catalog.db.dao.ShopBonusesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDataBase_Impl extends CatalogDataBase {
  // volatile, so a DAO created under the lock in one thread is seen fully built by threads that
  // read it without the lock.
  private volatile ProductsDao _productsDao;

  private volatile CategoryDao _categoryDao;

  private volatile ShopBonusesDao _shopBonusesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is tied to schema version 10. RoomOpenHelper calls it to create, migrate, open
    // and validate the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column except logoUrl is NOT NULL, and the TEXT column id is the sole primary key.
        // onValidateSchema checks these rules again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_category` (`categoryId` TEXT NOT NULL, `id` TEXT NOT NULL, `shopId` TEXT NOT NULL, `name` TEXT NOT NULL, `categoryExternalId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `ruleName` TEXT NOT NULL, `logoUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_avaliable_bonuses_shop` (`id` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `productExternaiID` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `shopId` TEXT NOT NULL, `name` TEXT NOT NULL, `ruleName` TEXT NOT NULL, `oldPrice` TEXT, `price` TEXT, `logoUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_shop_bonuses` (`id` TEXT NOT NULL, `productExternalId` TEXT NOT NULL, `value` TEXT NOT NULL, `productName` TEXT NOT NULL, `shopId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity hash in one row. RoomOpenHelper compares
        // that row with the hash passed below when the file is opened, and refuses a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under the fixed key, so recreating the tables overwrites
        // the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7fae49e18d10a3c1ef86ea6fd5a200c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped. room_master_table stays and is rewritten when
        // the tables are created again.
        db.execSQL("DROP TABLE IF EXISTS `catalog_category`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_avaliable_bonuses_shop`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_shop_bonuses`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told after the drop, so they see the tables already gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Registered callbacks receive onCreate once createAllTables has built the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so both are in
        // place when a callback's onOpen executes.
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
        // Removes any Room FTS sync triggers before migrations run, so migration steps do not fire
        // them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // TableInfo.Column takes the name, type, not-null flag, primary-key position (1 for id, 0
        // for the rest), default value and origin. The map size of 9 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsCatalogCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsCatalogCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("categoryExternalId", new TableInfo.Column("categoryExternalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("ruleName", new TableInfo.Column("ruleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogCategory.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogCategory = new HashSet<TableInfo.Index>(0);
        // The table name, column map and empty foreign-key and index sets together form the
        // expected TableInfo that equals() compares.
        final TableInfo _infoCatalogCategory = new TableInfo("catalog_category", _columnsCatalogCategory, _foreignKeysCatalogCategory, _indicesCatalogCategory);
        final TableInfo _existingCatalogCategory = TableInfo.read(db, "catalog_category");
        // The expected layout must equal what TableInfo.read finds on disk. For example, a file
        // whose catalog_category lacks logoUrl fails here, and the message lists both layouts.
        if (!_infoCatalogCategory.equals(_existingCatalogCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_category(ru.talbevia.catalog.db.model.CategoryEntity).\n"
                  + " Expected:\n" + _infoCatalogCategory + "\n"
                  + " Found:\n" + _existingCatalogCategory);
        }
        // Same check for the product table: 11 columns, with oldPrice, price and logoUrl nullable.
        final HashMap<String, TableInfo.Column> _columnsCatalogAvaliableBonusesShop = new HashMap<String, TableInfo.Column>(11);
        _columnsCatalogAvaliableBonusesShop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("productExternaiID", new TableInfo.Column("productExternaiID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("ruleName", new TableInfo.Column("ruleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("oldPrice", new TableInfo.Column("oldPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAvaliableBonusesShop.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogAvaliableBonusesShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogAvaliableBonusesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogAvaliableBonusesShop = new TableInfo("catalog_avaliable_bonuses_shop", _columnsCatalogAvaliableBonusesShop, _foreignKeysCatalogAvaliableBonusesShop, _indicesCatalogAvaliableBonusesShop);
        final TableInfo _existingCatalogAvaliableBonusesShop = TableInfo.read(db, "catalog_avaliable_bonuses_shop");
        if (!_infoCatalogAvaliableBonusesShop.equals(_existingCatalogAvaliableBonusesShop)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_avaliable_bonuses_shop(ru.talbevia.catalog.db.model.ProductEntity).\n"
                  + " Expected:\n" + _infoCatalogAvaliableBonusesShop + "\n"
                  + " Found:\n" + _existingCatalogAvaliableBonusesShop);
        }
        // Same check for catalog_shop_bonuses, whose five columns are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCatalogShopBonuses = new HashMap<String, TableInfo.Column>(5);
        _columnsCatalogShopBonuses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogShopBonuses.put("productExternalId", new TableInfo.Column("productExternalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogShopBonuses.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogShopBonuses.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogShopBonuses.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogShopBonuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogShopBonuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogShopBonuses = new TableInfo("catalog_shop_bonuses", _columnsCatalogShopBonuses, _foreignKeysCatalogShopBonuses, _indicesCatalogShopBonuses);
        final TableInfo _existingCatalogShopBonuses = TableInfo.read(db, "catalog_shop_bonuses");
        if (!_infoCatalogShopBonuses.equals(_existingCatalogShopBonuses)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_shop_bonuses(ru.talbevia.catalog.db.model.ShopBonusEntity).\n"
                  + " Expected:\n" + _infoCatalogShopBonuses + "\n"
                  + " Found:\n" + _existingCatalogShopBonuses);
        }
        // The result is valid only when all three tables match. The checks stop at the first
        // mismatch, so later tables are not compared.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7fae49e18d10a3c1ef86ea6fd5a200c", "b7fae49e18d10a3c1ef86ea6fd5a200c");
    // The file name and the SQLite helper factory both come from the DatabaseConfiguration passed
    // in, with the delegate above as the open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the three named tables
    // are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "catalog_category","catalog_avaliable_bonuses_shop","catalog_shop_bonuses");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if one fails, none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `catalog_category`");
      _db.execSQL("DELETE FROM `catalog_avaliable_bonuses_shop`");
      _db.execSQL("DELETE FROM `catalog_shop_bonuses`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete throws. It ends the transaction first, then
      // forces a full WAL checkpoint so the emptied pages are written back to the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converter classes it needs, so Room can check that they were supplied
    // to the database.
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopBonusesDao.class, ShopBonusesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist here, and getAutoMigrations below likewise returns an empty
    // list.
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
  public ProductsDao productsDao() {
    // Double-checked creation. The unlocked read serves the common case, and the locked re-check
    // keeps two threads from each building a ProductsDao_Impl.
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Same lazy, locked creation as productsDao, giving one CategoryDao_Impl per database object.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ShopBonusesDao shopBonusesDao() {
    // Same pattern, giving one ShopBonusesDao_Impl per database object.
    if (_shopBonusesDao != null) {
      return _shopBonusesDao;
    } else {
      synchronized(this) {
        if(_shopBonusesDao == null) {
          _shopBonusesDao = new ShopBonusesDao_Impl(this);
        }
        return _shopBonusesDao;
      }
    }
  }
}
