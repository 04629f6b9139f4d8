/*
 * Backs the app's Room database with sixteen tables and sixteen DAO getters. createOpenHelper
 * installs a RoomOpenHelper delegate that creates, drops and validates the schema at version 1.
 * createInvalidationTracker registers the same sixteen tables so that observers learn of writes.
 * clearAllTables empties every table in one transaction and then compacts the file. Each DAO
 * getter builds its implementation once, on first use, passing this database, and returns that
 * same object afterwards. The lock for that step is the database instance itself, shared by all
 * sixteen getters.
 */
package ru.talbevia.db;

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

import ru.talbevia.db.room.dao.MessageDao;
import ru.talbevia.db.room.dao.UserSettingsDao;
import ru.talbevia.db.room.dao.SelectedShopDao;
import ru.talbevia.db.room.dao.BonusDao;
import ru.talbevia.db.room.dao.CardDao;
import ru.talbevia.db.room.dao.CategoryDao;
import ru.talbevia.db.room.dao.FavoriteProductDao;
import ru.talbevia.db.room.dao.ChequeItemDao;
import ru.talbevia.db.room.dao.PromotionDao;
import ru.talbevia.db.room.dao.CouponDao;
import ru.talbevia.db.room.dao.ProductsForBonusesDao;
import ru.talbevia.db.room.dao.MedalDao;
import ru.talbevia.db.room.dao.RewardCollectionDao;
import ru.talbevia.db.room.dao.TaskCollectionDao;
import ru.talbevia.db.room.dao.QuestDao;
import ru.talbevia.db.room.dao.ChequeDao;
import ru.talbevia.db.room.dao.MessageDao_Impl;
import ru.talbevia.db.room.dao.UserSettingsDao_Impl;
import ru.talbevia.db.room.dao.SelectedShopDao_Impl;
import ru.talbevia.db.room.dao.BonusDao_Impl;
import ru.talbevia.db.room.dao.CardDao_Impl;
import ru.talbevia.db.room.dao.CategoryDao_Impl;
import ru.talbevia.db.room.dao.FavoriteProductDao_Impl;
import ru.talbevia.db.room.dao.ChequeItemDao_Impl;
import ru.talbevia.db.room.dao.PromotionDao_Impl;
import ru.talbevia.db.room.dao.CouponDao_Impl;
import ru.talbevia.db.room.dao.ProductsForBonusesDao_Impl;
import ru.talbevia.db.room.dao.MedalDao_Impl;
import ru.talbevia.db.room.dao.RewardCollectionDao_Impl;
import ru.talbevia.db.room.dao.TaskCollectionDao_Impl;
import ru.talbevia.db.room.dao.QuestDao_Impl;
import ru.talbevia.db.room.dao.ChequeDao_Impl;

/**
 * Concrete database class that Room builds for AppDatabase. Every schema statement below must
 * agree with the entity classes named in the validation messages, or opening the file fails
 * validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that a thread skipping the lock in its getter still sees a fully
  // constructed DAO once another thread has stored it. Null means the DAO has not been built yet.
  private volatile MessageDao _messageDao;

  private volatile UserSettingsDao _userSettingsDao;

  private volatile SelectedShopDao _selectedShopDao;

  private volatile BonusDao _bonusDao;

  private volatile CardDao _cardDao;

  private volatile CategoryDao _categoryDao;

  private volatile FavoriteProductDao _favoriteProductDao;

  private volatile ChequeItemDao _chequeItemDao;

  private volatile PromotionDao _promotionDao;

  private volatile CouponDao _couponDao;

  private volatile ProductsForBonusesDao _productsForBonusesDao;

  private volatile MedalDao _medalDao;

  private volatile RewardCollectionDao _rewardCollectionDao;

  private volatile TaskCollectionDao _taskCollectionDao;

  private volatile QuestDao _questDao;

  private volatile ChequeDao _chequeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets the schema version to 1. Both hash arguments after the delegate must equal
    // the one inserted into room_master_table in createAllTables, because RoomOpenHelper compares
    // the stored hash when the file is opened and rejects a mismatch. Any schema change therefore
    // has to move the version, the hashes and the statements here together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Message uses a TEXT primary key that must not be null. date is a nullable INTEGER, while
        // isNew is required; the validation map below repeats exactly these flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `text` TEXT, `date` INTEGER, `isNew` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // UserSettings and SelectedShop mark every column NOT NULL, so an insert with any missing
        // value fails at the SQLite level rather than storing a null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettings` (`id` TEXT NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedShop` (`id` TEXT NOT NULL, `shop_id` TEXT NOT NULL, `shop_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every Bonus column except id is nullable TEXT, including the bonus amounts and the
        // dates, so these values are stored as strings and not as numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bonus` (`id` TEXT NOT NULL, `title` TEXT, `createdDate` TEXT, `actualStart` TEXT, `actualEnd` TEXT, `spentBonus` TEXT, `activeBonus` TEXT, `accruedBonus` TEXT, `chequeNumber` TEXT, PRIMARY KEY(`id`))");
        // Card holds 37 columns. Money fields such as activeBalance and balance are TEXT, while
        // masterMoneyBalance alone is REAL. SQL comparisons therefore differ between them: as text
        // '9' sorts after '10', but as REAL 9.0 sorts before 10.0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `activeBalance` TEXT NOT NULL, `isVirtual` INTEGER NOT NULL, `summDiscounted` TEXT NOT NULL, `discount` TEXT NOT NULL, `bonusType` INTEGER NOT NULL, `cardType` TEXT, `statusActiveBalance` TEXT NOT NULL, `expiryDate` TEXT, `modifiedOn` TEXT, `summ` TEXT, `partnerId` TEXT, `moneyBalance` TEXT, `allowMoneyWriteOff` INTEGER, `discountSumm` TEXT, `techType` INTEGER, `masterAccountId` TEXT, `statusCredit` TEXT, `cardIdInt` INTEGER, `collaborationType` INTEGER, `orgUnitName` TEXT, `partnerName` TEXT, `statusDebet` TEXT, `balance` TEXT, `debet` TEXT, `statusBalance` TEXT, `masterMoneyBalance` REAL, `moneyCredit` TEXT, `masterAccountCardType` TEXT, `masterActiveBalance` TEXT, `contactId` TEXT, `credit` TEXT, `quantity` INTEGER, `moneyDebet` TEXT, `statusDate` TEXT, `fullName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteProduct` (`id` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `description` TEXT, `finishDate` TEXT, PRIMARY KEY(`id`))");
        // cheque_items refers to cheque only through the chequeId text column. There is no FOREIGN
        // KEY clause, so deleting a cheque row leaves its items in place unless they are deleted
        // too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cheque_items` (`id` TEXT NOT NULL, `chequeId` TEXT NOT NULL, `productName` TEXT, `quantity` TEXT, `summ` TEXT, `discountedSumm` TEXT, `bonusSpent` TEXT, `isActive` INTEGER, PRIMARY KEY(`id`))");
        // Promotion and Coupon store dateFrom and dateTo as nullable INTEGER. Their isNew, isStock
        // and isPurchase flags are NOT NULL INTEGER, so the 0 or 1 value must always be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Promotion` (`id` TEXT NOT NULL, `name` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `description` TEXT, `logoUrl` TEXT, `campaignType` INTEGER, `url` TEXT, `phone` TEXT, `isNew` INTEGER NOT NULL, `isStock` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`id` TEXT NOT NULL, `name` TEXT, `number` TEXT, `logoUrl` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `description` TEXT, `isPurchase` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductForBonuses` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `imageUrl` TEXT, `price` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Medal` (`id` TEXT NOT NULL, `medalName` TEXT, `medalImage` TEXT, `medalDescription` TEXT, `medalReceivedDate` INTEGER, PRIMARY KEY(`id`))");
        // RewardCollection is keyed by an AUTOINCREMENT localId rather than by id. Since id has no
        // unique index, inserting the same id twice stores two rows instead of replacing one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RewardCollection` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `iconUrl` TEXT, `rewardType` INTEGER, `isQuest` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskCollection` (`id` TEXT NOT NULL, `name` TEXT, `icon_url` TEXT, `date` INTEGER, `finish_date` INTEGER, `isNew` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Quest.taskCollectionId is required but declares no foreign key, so SQLite does not check
        // that a matching TaskCollection row exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Quest` (`id` TEXT NOT NULL, `questName` TEXT, `questDescription` TEXT, `status` INTEGER, `taskCollectionId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // In the cheque table all five amount columns (summ through discount) are NOT NULL TEXT.
        // The descriptive columns such as number, date and the org unit fields may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cheque` (`id` TEXT NOT NULL, `number` TEXT, `date` INTEGER, `orgUnitId` TEXT, `orgUnitName` TEXT, `orgUnitAddress` TEXT, `summ` TEXT NOT NULL, `bonus` TEXT NOT NULL, `summDiscounted` TEXT NOT NULL, `bonusSpent` TEXT NOT NULL, `discount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table. Its single row has a fixed id, so
        // INSERT OR REPLACE overwrites that row rather than adding a second one. The hash it
        // stores is what later opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '260392f60b72f07667edd4c5991b73ac')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `UserSettings`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedShop`");
        db.execSQL("DROP TABLE IF EXISTS `Bonus`");
        db.execSQL("DROP TABLE IF EXISTS `Card`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteProduct`");
        db.execSQL("DROP TABLE IF EXISTS `cheque_items`");
        db.execSQL("DROP TABLE IF EXISTS `Promotion`");
        db.execSQL("DROP TABLE IF EXISTS `Coupon`");
        db.execSQL("DROP TABLE IF EXISTS `ProductForBonuses`");
        db.execSQL("DROP TABLE IF EXISTS `Medal`");
        db.execSQL("DROP TABLE IF EXISTS `RewardCollection`");
        db.execSQL("DROP TABLE IF EXISTS `TaskCollection`");
        db.execSQL("DROP TABLE IF EXISTS `Quest`");
        db.execSQL("DROP TABLE IF EXISTS `cheque`");
        // mCallbacks is copied to a local variable once, so the null check and the loop see the
        // same list. A null list skips notification entirely.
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
        // mDatabase is assigned first, so that tracker setup and callbacks working through this
        // RoomDatabase already find the open connection.
        mDatabase = db;
        // Sets up invalidation tracking on this connection. Without it, observers of the sixteen
        // tables would not hear about writes.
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
        // Removes FTS sync triggers before a migration runs. The schema created here has no FTS
        // table, so it adds no such triggers of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity equals the column count, 4 for Message. TableInfo.Column takes the name,
        // SQL type, not-null flag, primary key position (1 for the single key column, 0 otherwise)
        // and default value. A null default means the live table must not declare one.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // TableInfo.read inspects the live file, so the comparison catches both a missing table,
        // which comes back with no columns, and a table whose columns differ, such as isNew
        // created without NOT NULL.
        final TableInfo _existingMessage = TableInfo.read(db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          // The first failing table ends validation and later tables go unchecked. Correcting one
          // mismatch can therefore reveal the next one on the following open.
          return new RoomOpenHelper.ValidationResult(false, "Message(ru.talbevia.db.room.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Both UserSettings columns carry the not-null flag true, mirroring the NOT NULL in its
        // CREATE statement. An empty foreign key set and an empty index set mean the live table
        // must have neither.
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSettings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettings = new TableInfo("UserSettings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(db, "UserSettings");
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSettings(ru.talbevia.db.room.entity.UserSettingsEntity).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        // SelectedShop keeps its column names with underscores, shop_id and shop_name. The keys in
        // this map must be those exact table column names, not Java field names.
        final HashMap<String, TableInfo.Column> _columnsSelectedShop = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedShop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedShop.put("shop_id", new TableInfo.Column("shop_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedShop.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedShop = new TableInfo("SelectedShop", _columnsSelectedShop, _foreignKeysSelectedShop, _indicesSelectedShop);
        final TableInfo _existingSelectedShop = TableInfo.read(db, "SelectedShop");
        if (!_infoSelectedShop.equals(_existingSelectedShop)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedShop(ru.talbevia.db.room.entity.SelectedShopEntity).\n"
                  + " Expected:\n" + _infoSelectedShop + "\n"
                  + " Found:\n" + _existingSelectedShop);
        }
        // Bonus expects nine columns. Apart from id, all are TEXT with not-null false, so a live
        // column declared NOT NULL would already count as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsBonus = new HashMap<String, TableInfo.Column>(9);
        _columnsBonus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("actualStart", new TableInfo.Column("actualStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("actualEnd", new TableInfo.Column("actualEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("spentBonus", new TableInfo.Column("spentBonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("activeBonus", new TableInfo.Column("activeBonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("accruedBonus", new TableInfo.Column("accruedBonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("chequeNumber", new TableInfo.Column("chequeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBonus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonus = new TableInfo("Bonus", _columnsBonus, _foreignKeysBonus, _indicesBonus);
        final TableInfo _existingBonus = TableInfo.read(db, "Bonus");
        if (!_infoBonus.equals(_existingBonus)) {
          return new RoomOpenHelper.ValidationResult(false, "Bonus(ru.talbevia.db.room.entity.BonusEntity).\n"
                  + " Expected:\n" + _infoBonus + "\n"
                  + " Found:\n" + _existingBonus);
        }
        // Card expects 37 columns. A change to Card must touch the CREATE statement, this map and
        // the entity together, because equality is checked column by column, including type and
        // not-null flag.
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(37);
        _columnsCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("activeBalance", new TableInfo.Column("activeBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("isVirtual", new TableInfo.Column("isVirtual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("summDiscounted", new TableInfo.Column("summDiscounted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("discount", new TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("bonusType", new TableInfo.Column("bonusType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("statusActiveBalance", new TableInfo.Column("statusActiveBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("summ", new TableInfo.Column("summ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("moneyBalance", new TableInfo.Column("moneyBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("allowMoneyWriteOff", new TableInfo.Column("allowMoneyWriteOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("discountSumm", new TableInfo.Column("discountSumm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("techType", new TableInfo.Column("techType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("masterAccountId", new TableInfo.Column("masterAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("statusCredit", new TableInfo.Column("statusCredit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("cardIdInt", new TableInfo.Column("cardIdInt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("collaborationType", new TableInfo.Column("collaborationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("orgUnitName", new TableInfo.Column("orgUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("statusDebet", new TableInfo.Column("statusDebet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("debet", new TableInfo.Column("debet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("statusBalance", new TableInfo.Column("statusBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // masterMoneyBalance is the only REAL column in the whole schema, so its type here must
        // stay REAL to match the CREATE statement.
        _columnsCard.put("masterMoneyBalance", new TableInfo.Column("masterMoneyBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("moneyCredit", new TableInfo.Column("moneyCredit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("masterAccountCardType", new TableInfo.Column("masterAccountCardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("masterActiveBalance", new TableInfo.Column("masterActiveBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("credit", new TableInfo.Column("credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("moneyDebet", new TableInfo.Column("moneyDebet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("statusDate", new TableInfo.Column("statusDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(db, "Card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "Card(ru.talbevia.db.room.entity.CardEntity).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Category expects four columns: id is the required key, and name, imageUrl and
        // description are all optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(ru.talbevia.db.room.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // FavoriteProduct stores finishDate as TEXT, unlike the INTEGER date columns of Promotion
        // and Coupon, so its expected type is TEXT.
        final HashMap<String, TableInfo.Column> _columnsFavoriteProduct = new HashMap<String, TableInfo.Column>(5);
        _columnsFavoriteProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteProduct = new TableInfo("FavoriteProduct", _columnsFavoriteProduct, _foreignKeysFavoriteProduct, _indicesFavoriteProduct);
        final TableInfo _existingFavoriteProduct = TableInfo.read(db, "FavoriteProduct");
        if (!_infoFavoriteProduct.equals(_existingFavoriteProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteProduct(ru.talbevia.db.room.entity.FavoriteProductEntity).\n"
                  + " Expected:\n" + _infoFavoriteProduct + "\n"
                  + " Found:\n" + _existingFavoriteProduct);
        }
        // The local names follow the entity, but the table is cheque_items. Both the TableInfo
        // name and TableInfo.read must use that table name, otherwise the read finds no table.
        final HashMap<String, TableInfo.Column> _columnsChequeItem = new HashMap<String, TableInfo.Column>(8);
        _columnsChequeItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChequeItem.put("chequeId", new TableInfo.Column("chequeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChequeItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChequeItem.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChequeItem.put("summ", new TableInfo.Column("summ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChequeItem.put("discountedSumm", new TableInfo.Column("discountedSumm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChequeItem.put("bonusSpent", new TableInfo.Column("bonusSpent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive is a nullable INTEGER here, unlike the NOT NULL flag columns in other tables.
        _columnsChequeItem.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChequeItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChequeItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChequeItem = new TableInfo("cheque_items", _columnsChequeItem, _foreignKeysChequeItem, _indicesChequeItem);
        final TableInfo _existingChequeItem = TableInfo.read(db, "cheque_items");
        if (!_infoChequeItem.equals(_existingChequeItem)) {
          return new RoomOpenHelper.ValidationResult(false, "cheque_items(ru.talbevia.db.room.entity.ChequeItemEntity).\n"
                  + " Expected:\n" + _infoChequeItem + "\n"
                  + " Found:\n" + _existingChequeItem);
        }
        // Promotion expects eleven columns. Only id, isNew and isStock carry the not-null flag.
        final HashMap<String, TableInfo.Column> _columnsPromotion = new HashMap<String, TableInfo.Column>(11);
        _columnsPromotion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("dateFrom", new TableInfo.Column("dateFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("dateTo", new TableInfo.Column("dateTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("campaignType", new TableInfo.Column("campaignType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("isStock", new TableInfo.Column("isStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotion = new TableInfo("Promotion", _columnsPromotion, _foreignKeysPromotion, _indicesPromotion);
        final TableInfo _existingPromotion = TableInfo.read(db, "Promotion");
        if (!_infoPromotion.equals(_existingPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "Promotion(ru.talbevia.db.room.entity.PromotionEntity).\n"
                  + " Expected:\n" + _infoPromotion + "\n"
                  + " Found:\n" + _existingPromotion);
        }
        // Coupon expects nine columns. isPurchase and isNew are the required flags, and number is
        // an optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(9);
        _columnsCoupon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("dateFrom", new TableInfo.Column("dateFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("dateTo", new TableInfo.Column("dateTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isPurchase", new TableInfo.Column("isPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(db, "Coupon");
        if (!_infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "Coupon(ru.talbevia.db.room.entity.CouponEntity).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // The table is ProductForBonuses, singular, while its DAO is ProductsForBonusesDao.
        // Validation goes by the table name used in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProductForBonuses = new HashMap<String, TableInfo.Column>(5);
        _columnsProductForBonuses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductForBonuses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductForBonuses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductForBonuses.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductForBonuses.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductForBonuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductForBonuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductForBonuses = new TableInfo("ProductForBonuses", _columnsProductForBonuses, _foreignKeysProductForBonuses, _indicesProductForBonuses);
        final TableInfo _existingProductForBonuses = TableInfo.read(db, "ProductForBonuses");
        if (!_infoProductForBonuses.equals(_existingProductForBonuses)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductForBonuses(ru.talbevia.db.room.entity.ProductForBonusesEntity).\n"
                  + " Expected:\n" + _infoProductForBonuses + "\n"
                  + " Found:\n" + _existingProductForBonuses);
        }
        final HashMap<String, TableInfo.Column> _columnsMedal = new HashMap<String, TableInfo.Column>(5);
        _columnsMedal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedal.put("medalName", new TableInfo.Column("medalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedal.put("medalImage", new TableInfo.Column("medalImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedal.put("medalDescription", new TableInfo.Column("medalDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedal.put("medalReceivedDate", new TableInfo.Column("medalReceivedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedal = new TableInfo("Medal", _columnsMedal, _foreignKeysMedal, _indicesMedal);
        final TableInfo _existingMedal = TableInfo.read(db, "Medal");
        if (!_infoMedal.equals(_existingMedal)) {
          return new RoomOpenHelper.ValidationResult(false, "Medal(ru.talbevia.db.room.entity.MedalEntity).\n"
                  + " Expected:\n" + _infoMedal + "\n"
                  + " Found:\n" + _existingMedal);
        }
        // Here localId takes primary key position 1 and id takes 0, the reverse of every other
        // table. This must stay in line with the AUTOINCREMENT localId column created above.
        final HashMap<String, TableInfo.Column> _columnsRewardCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsRewardCollection.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardCollection.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardCollection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardCollection.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardCollection.put("rewardType", new TableInfo.Column("rewardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardCollection.put("isQuest", new TableInfo.Column("isQuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardCollection = new TableInfo("RewardCollection", _columnsRewardCollection, _foreignKeysRewardCollection, _indicesRewardCollection);
        final TableInfo _existingRewardCollection = TableInfo.read(db, "RewardCollection");
        if (!_infoRewardCollection.equals(_existingRewardCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardCollection(ru.talbevia.db.room.entity.RewardCollectionEntity).\n"
                  + " Expected:\n" + _infoRewardCollection + "\n"
                  + " Found:\n" + _existingRewardCollection);
        }
        // TaskCollection mixes naming styles: icon_url and finish_date use underscores while isNew
        // and isDone do not. Each key must match the live column spelling exactly.
        final HashMap<String, TableInfo.Column> _columnsTaskCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsTaskCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCollection.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCollection.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCollection.put("finish_date", new TableInfo.Column("finish_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCollection.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCollection.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCollection = new TableInfo("TaskCollection", _columnsTaskCollection, _foreignKeysTaskCollection, _indicesTaskCollection);
        final TableInfo _existingTaskCollection = TableInfo.read(db, "TaskCollection");
        if (!_infoTaskCollection.equals(_existingTaskCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskCollection(ru.talbevia.db.room.entity.TaskCollectionEntity).\n"
                  + " Expected:\n" + _infoTaskCollection + "\n"
                  + " Found:\n" + _existingTaskCollection);
        }
        // Quest expects five columns, with id and taskCollectionId both required. Its empty
        // foreign key set matches the CREATE statement, which declares none.
        final HashMap<String, TableInfo.Column> _columnsQuest = new HashMap<String, TableInfo.Column>(5);
        _columnsQuest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuest.put("questName", new TableInfo.Column("questName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuest.put("questDescription", new TableInfo.Column("questDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuest.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuest.put("taskCollectionId", new TableInfo.Column("taskCollectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuest = new TableInfo("Quest", _columnsQuest, _foreignKeysQuest, _indicesQuest);
        final TableInfo _existingQuest = TableInfo.read(db, "Quest");
        if (!_infoQuest.equals(_existingQuest)) {
          return new RoomOpenHelper.ValidationResult(false, "Quest(ru.talbevia.db.room.entity.QuestEntity).\n"
                  + " Expected:\n" + _infoQuest + "\n"
                  + " Found:\n" + _existingQuest);
        }
        // cheque expects eleven columns. The five amount columns are required TEXT, and date is an
        // optional INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCheque = new HashMap<String, TableInfo.Column>(11);
        _columnsCheque.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("orgUnitId", new TableInfo.Column("orgUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("orgUnitName", new TableInfo.Column("orgUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("orgUnitAddress", new TableInfo.Column("orgUnitAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("summ", new TableInfo.Column("summ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("bonus", new TableInfo.Column("bonus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("summDiscounted", new TableInfo.Column("summDiscounted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("bonusSpent", new TableInfo.Column("bonusSpent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheque.put("discount", new TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheque = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheque = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheque = new TableInfo("cheque", _columnsCheque, _foreignKeysCheque, _indicesCheque);
        final TableInfo _existingCheque = TableInfo.read(db, "cheque");
        if (!_infoCheque.equals(_existingCheque)) {
          return new RoomOpenHelper.ValidationResult(false, "cheque(ru.talbevia.db.room.entity.ChequeEntity).\n"
                  + " Expected:\n" + _infoCheque + "\n"
                  + " Found:\n" + _existingCheque);
        }
        // Reached only when all sixteen comparisons matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "260392f60b72f07667edd4c5991b73ac", "260392f60b72f07667edd4c5991b73ac");
    // Names the file from config.name and installs the RoomOpenHelper as the callback. An
    // in-memory database is configured with a null name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the factory set on the builder, so the SQLite implementation is chosen
    // there, not in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all sixteen tables by their table names, so cheque_items and cheque appear rather than
    // entity names. A table left out here would never notify its observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Message","UserSettings","SelectedShop","Bonus","Card","Category","FavoriteProduct","cheque_items","Promotion","Coupon","ProductForBonuses","Medal","RewardCollection","TaskCollection","Quest","cheque");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, since deleting and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen DELETEs share one transaction, so either every table is emptied or, if any
      // statement throws, none are. room_master_table is not touched, so the stored hash survives
      // and the next open still passes its check.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `UserSettings`");
      _db.execSQL("DELETE FROM `SelectedShop`");
      _db.execSQL("DELETE FROM `Bonus`");
      _db.execSQL("DELETE FROM `Card`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `FavoriteProduct`");
      _db.execSQL("DELETE FROM `cheque_items`");
      _db.execSQL("DELETE FROM `Promotion`");
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `ProductForBonuses`");
      _db.execSQL("DELETE FROM `Medal`");
      _db.execSQL("DELETE FROM `RewardCollection`");
      _db.execSQL("DELETE FROM `TaskCollection`");
      _db.execSQL("DELETE FROM `Quest`");
      _db.execSQL("DELETE FROM `cheque`");
      // Success is marked only after the last DELETE. If any earlier statement throws,
      // endTransaction in finally rolls every deletion back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the freed pages back into the main file before VACUUM runs.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller had already opened an outer
      // one, compaction is skipped, though the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces and values are the converter classes each implementation
    // reports. Room checks these against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedShopDao.class, SelectedShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BonusDao.class, BonusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteProductDao.class, FavoriteProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChequeItemDao.class, ChequeItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsForBonusesDao.class, ProductsForBonusesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedalDao.class, MedalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardCollectionDao.class, RewardCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskCollectionDao.class, TaskCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestDao.class, QuestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChequeDao.class, ChequeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto migration needs a spec class, so nothing has to be supplied
    // for one.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list and ignores autoMigrationSpecs. Any version step has to come from
    // Migration objects given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public UserSettingsDao userSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  @Override
  public SelectedShopDao selectedShopDao() {
    if (_selectedShopDao != null) {
      return _selectedShopDao;
    } else {
      synchronized(this) {
        if(_selectedShopDao == null) {
          _selectedShopDao = new SelectedShopDao_Impl(this);
        }
        return _selectedShopDao;
      }
    }
  }

  @Override
  public BonusDao bonusDao() {
    if (_bonusDao != null) {
      return _bonusDao;
    } else {
      synchronized(this) {
        if(_bonusDao == null) {
          _bonusDao = new BonusDao_Impl(this);
        }
        return _bonusDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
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
  public FavoriteProductDao favoriteProductDao() {
    if (_favoriteProductDao != null) {
      return _favoriteProductDao;
    } else {
      synchronized(this) {
        if(_favoriteProductDao == null) {
          _favoriteProductDao = new FavoriteProductDao_Impl(this);
        }
        return _favoriteProductDao;
      }
    }
  }

  @Override
  public ChequeItemDao chequeItemDao() {
    if (_chequeItemDao != null) {
      return _chequeItemDao;
    } else {
      synchronized(this) {
        if(_chequeItemDao == null) {
          _chequeItemDao = new ChequeItemDao_Impl(this);
        }
        return _chequeItemDao;
      }
    }
  }

  @Override
  public PromotionDao promotionDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public ProductsForBonusesDao productsForBonusesDao() {
    if (_productsForBonusesDao != null) {
      return _productsForBonusesDao;
    } else {
      synchronized(this) {
        if(_productsForBonusesDao == null) {
          _productsForBonusesDao = new ProductsForBonusesDao_Impl(this);
        }
        return _productsForBonusesDao;
      }
    }
  }

  @Override
  public MedalDao medalDao() {
    if (_medalDao != null) {
      return _medalDao;
    } else {
      synchronized(this) {
        if(_medalDao == null) {
          _medalDao = new MedalDao_Impl(this);
        }
        return _medalDao;
      }
    }
  }

  @Override
  public RewardCollectionDao rewardCollectionDao() {
    if (_rewardCollectionDao != null) {
      return _rewardCollectionDao;
    } else {
      synchronized(this) {
        if(_rewardCollectionDao == null) {
          _rewardCollectionDao = new RewardCollectionDao_Impl(this);
        }
        return _rewardCollectionDao;
      }
    }
  }

  @Override
  public TaskCollectionDao taskCollectionDao() {
    if (_taskCollectionDao != null) {
      return _taskCollectionDao;
    } else {
      synchronized(this) {
        if(_taskCollectionDao == null) {
          _taskCollectionDao = new TaskCollectionDao_Impl(this);
        }
        return _taskCollectionDao;
      }
    }
  }

  @Override
  public QuestDao questDao() {
    if (_questDao != null) {
      return _questDao;
    } else {
      synchronized(this) {
        if(_questDao == null) {
          _questDao = new QuestDao_Impl(this);
        }
        return _questDao;
      }
    }
  }

  @Override
  public ChequeDao chequeDao() {
    if (_chequeDao != null) {
      return _chequeDao;
    } else {
      synchronized(this) {
        if(_chequeDao == null) {
          _chequeDao = new ChequeDao_Impl(this);
        }
        return _chequeDao;
      }
    }
  }
}
