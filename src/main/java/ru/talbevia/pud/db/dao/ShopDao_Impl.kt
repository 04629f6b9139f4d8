/*
 * Writes shops, facilities, the shop-to-facility links and facility priorities into four tables
 * through upsert adapters, and deletes three of those tables one at a time. Each single-table
 * method runs in one write transaction through performSuspending. clear and upsertShops run the
 * interface's default bodies inside an outer transaction, so their several steps commit or roll
 * back together.
 */
package ru.talbevia.pud.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.talbevia.pud.data.models.shops.OrgunitFacility
import unnamed.FacilityPriority
import unnamed.ShopFacilityRecord
import unnamed.ShopRecord
import unnamed.ShopWithFacilities

class ShopDao_Impl(
	private val __db: RoomDatabase,
) : ShopDao {

	/**
	 * INSERT OR REPLACE deletes any existing row with the same primary key before inserting.
	 * Saving a shop whose id is already stored therefore overwrites all twelve columns, and
	 * omitted nullable fields become NULL.
	 */
	private val __upsertAdapterOfShopRecord = object : EntityInsertAdapter<ShopRecord>() {
		override fun createQuery(): String =
			"INSERT OR REPLACE INTO `Shops` (`id`,`isActive`,`name`,`description`,`address`,`phone`,`latitude`,`longitude`,`iconUrl`,`openingTime`,`closingTime`,`workingHours`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

		override fun bind(statement: SQLiteStatement, entity: ShopRecord) {
			statement.bindText(1, entity.id)
			statement.bindBoolean(2, entity.isActive)
			statement.bindText(3, entity.name)
			statement.bindText(4, entity.description)
			entity.address?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
			entity.phone?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
			// Coordinates are bound as REAL, and a missing latitude or longitude becomes NULL, not
			// 0.0.
			entity.latitude?.let { statement.bindDouble(7, it) } ?: statement.bindNull(7)
			entity.longitude?.let { statement.bindDouble(8, it) } ?: statement.bindNull(8)
			statement.bindText(9, entity.iconUrl)
			entity.openingTime?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
			entity.closingTime?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
			entity.workingHours?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
		}
	}

	private val __upsertAdapterOfOrgunitFacility = object : EntityInsertAdapter<OrgunitFacility>() {
		override fun createQuery(): String =
			"INSERT OR REPLACE INTO `OrgunitFacilities` (`orgunitFacilityId`,`name`) VALUES (?,?)"

		override fun bind(statement: SQLiteStatement, entity: OrgunitFacility) {
			// The facility's id goes into the orgunitFacilityId key column, so a second facility
			// with the same id replaces the first.
			statement.bindText(1, entity.id)
			entity.name?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
		}
	}

	/**
	 * The key is the pair (shopId, orgunitFacilityId), so a repeated pair keeps one row while a
	 * shop may link to many facilities.
	 */
	private val __upsertAdapterOfShopFacilityRecord = object : EntityInsertAdapter<ShopFacilityRecord>() {
		override fun createQuery(): String =
			"INSERT OR REPLACE INTO `ShopFacilityCrossRef` (`shopId`,`orgunitFacilityId`) VALUES (?,?)"

		override fun bind(statement: SQLiteStatement, entity: ShopFacilityRecord) {
			statement.bindText(1, entity.shopId)
			statement.bindText(2, entity.facilityId)
		}
	}

	private val __upsertAdapterOfFacilityPriority = object : EntityInsertAdapter<FacilityPriority>() {
		override fun createQuery(): String =
			"INSERT OR REPLACE INTO `OrgunitFacilityPriority` (`id`,`name`,`priority`) VALUES (?,?,?)"

		override fun bind(statement: SQLiteStatement, entity: FacilityPriority) {
			statement.bindText(1, entity.id)
			entity.name?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
			statement.bindLong(3, entity.priority.toLong())
		}
	}

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clear() {
		performInTransactionSuspending(__db) {
			super@ShopDao_Impl.clear()
		}
	}

	override suspend fun upsertShops(
		shops: List<ShopWithFacilities>,
		facilities: Collection<OrgunitFacility>,
		shopFacilities: List<ShopFacilityRecord>,
	) {
		// As with clear, the default upsertShops body runs in a single transaction, so a failure
		// in any of its writes rolls all of them back.
		performInTransactionSuspending(__db) {
			super@ShopDao_Impl.upsertShops(shops, facilities, shopFacilities)
		}
	}

	/**
	 * The schema declares no foreign keys, so clearing shops leaves their ShopFacilityCrossRef
	 * rows in place; each table is cleared by its own call.
	 */
	override suspend fun clearShopFacilities() = execute("DELETE FROM ShopFacilityCrossRef")

	override suspend fun clearFacilities() = execute("DELETE FROM OrgunitFacilities")

	override suspend fun clearShops() = execute("DELETE FROM Shops")

	override suspend fun upsertShopRecords(shops: List<ShopRecord>) = performSuspending(__db, false, true) {
		__upsertAdapterOfShopRecord.insert(it, shops)
	}

	override suspend fun upsertFacilities(facilities: List<OrgunitFacility>) = performSuspending(__db, false, true) {
		__upsertAdapterOfOrgunitFacility.insert(it, facilities)
	}

	override suspend fun upsertShopFacilityRecords(shopFacilities: List<ShopFacilityRecord>) =
		performSuspending(__db, false, true) { __upsertAdapterOfShopFacilityRecord.insert(it, shopFacilities) }

	override suspend fun upsertFacilityPriorities(facilities: List<FacilityPriority>) =
		performSuspending(__db, false, true) { __upsertAdapterOfFacilityPriority.insert(it, facilities) }

	/**
	 * Runs one statement to completion in a write transaction and closes it in finally. It returns
	 * Unit, so the clear methods return Unit.
	 */
	private suspend fun execute(sql: String) = performSuspending(__db, false, true) { _connection ->
		val _stmt = _connection.prepare(sql)
		try {
			_stmt.step()
			Unit
		} finally {
			_stmt.close()
		}
	}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
