package ru.talbevia.pud.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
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
import unnamed.AppDatabaseOpenHelper

@Generated(["androidx.room.RoomProcessor"])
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
    val _openDelegate: RoomOpenDelegate = AppDatabaseOpenHelper(this)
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
