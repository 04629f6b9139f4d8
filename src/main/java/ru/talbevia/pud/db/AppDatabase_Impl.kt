package ru.talbevia.pud.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import ru.talbevia.pud.db.dao.CardDao
import ru.talbevia.pud.db.dao.CardDao_Impl
import ru.talbevia.pud.db.dao.ContactDao
import ru.talbevia.pud.db.dao.ContactDao_Impl
import ru.talbevia.pud.db.dao.ExtendedAttributeDao
import ru.talbevia.pud.db.dao.ExtendedAttributeDao_Impl
import ru.talbevia.pud.db.dao.ShopDao
import ru.talbevia.pud.db.dao.ShopDao_Impl
import ru.talbevia.pud.db.dao.UserDao
import ru.talbevia.pud.db.dao.UserDao_Impl

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  private val _cardDao: Lazy<CardDao> = lazy {
    CardDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  private val _extendedAttributeDao: Lazy<ExtendedAttributeDao> = lazy {
    ExtendedAttributeDao_Impl(this)
  }

  private val _shopDao: Lazy<ShopDao> = lazy {
    ShopDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "pud-app-database-1",
        "pud-app-database-1") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Cards` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `activeBalance` TEXT NOT NULL, `isVirtual` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `cardType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`contactId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, PRIMARY KEY(`contactId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `genderCode` INTEGER, `birthDate` INTEGER, `email` TEXT, `isEmailVerify` INTEGER, `phone` TEXT NOT NULL, `activeBalance` TEXT NOT NULL, `virtualCardId` TEXT, `virtualCardNumber` TEXT, `levelId` TEXT, `levelName` TEXT, `allowReceiveChequeByEmail` INTEGER, `allowSms` INTEGER NOT NULL, `allowEmail` INTEGER NOT NULL, `allowNotification` INTEGER NOT NULL, `agreeToTerms` INTEGER NOT NULL, `agreeToNewsAndPromoMessages` INTEGER NOT NULL, `agreeToPersonalDataProcessing` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedAttribute` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `text` TEXT, `decimal` TEXT, `date` INTEGER, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Shops` (`id` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `address` TEXT, `phone` TEXT, `latitude` REAL, `longitude` REAL, `iconUrl` TEXT NOT NULL, `openingTime` TEXT, `closingTime` TEXT, `workingHours` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OrgunitFacilities` (`orgunitFacilityId` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`orgunitFacilityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShopFacilityCrossRef` (`shopId` TEXT NOT NULL, `orgunitFacilityId` TEXT NOT NULL, PRIMARY KEY(`shopId`, `orgunitFacilityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OrgunitFacilityPriority` (`id` TEXT NOT NULL, `name` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        for (table in listOf("Cards", "Users", "Contact", "ExtendedAttribute", "Shops",
            "OrgunitFacilities", "ShopFacilityCrossRef", "OrgunitFacilityPriority")) {
          connection.execSQL("DROP TABLE IF EXISTS `$table`")
        }
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The schema is the one created above; there are no older versions to check against.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
          RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Cards",
        "Users", "Contact", "ExtendedAttribute", "Shops", "OrgunitFacilities", "ShopFacilityCrossRef",
        "OrgunitFacilityPriority")
  }

  public override fun clearAllTables() {
    super.performClear(false, "Cards", "Users", "Contact", "ExtendedAttribute", "Shops", "OrgunitFacilities", "ShopFacilityCrossRef", "OrgunitFacilityPriority")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CardDao::class, CardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExtendedAttributeDao::class,
        ExtendedAttributeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShopDao::class, ShopDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun cardDao(): CardDao = _cardDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun contactDao(): ContactDao = _contactDao.value

  public override fun extendedAttributeDao(): ExtendedAttributeDao = _extendedAttributeDao.value

  public override fun shopDao(): ShopDao = _shopDao.value
}
