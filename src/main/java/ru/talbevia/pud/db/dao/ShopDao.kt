/*
 * Room DAO for shops, facilities and the links between them. clear empties all three tables, links
 * first; upsertShops writes shops, then facilities, then links in one transaction.
 */
package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.talbevia.pud.data.models.shops.OrgunitFacility
import unnamed.FacilityPriority
import unnamed.ShopFacilityRecord
import unnamed.ShopRecord
import unnamed.ShopWithFacilities

@Dao
interface ShopDao {
    @Transaction
    suspend fun clear() {
        // These steps run strictly in the order written, each awaiting the previous one.
        clearShopFacilities()
        clearFacilities()
        clearShops()
    }

    @Query("DELETE FROM ShopFacilityCrossRef")
    suspend fun clearShopFacilities()

    @Query("DELETE FROM OrgunitFacilities")
    suspend fun clearFacilities()

    @Query("DELETE FROM Shops")
    suspend fun clearShops()

    /** Writes the shops, their facilities and the links between them in one transaction. */
    @Transaction
    suspend fun upsertShops(
        shops: List<ShopWithFacilities>,
        facilities: Collection<OrgunitFacility>,
        shopFacilities: List<ShopFacilityRecord>,
    ) {
        // Only the shop part of each ShopWithFacilities is written here; its facilities come
        // through the separate parameters.
        upsertShopRecords(shops.map { it.shop })
        // toList copies the Collection into the List the insert method takes.
        upsertFacilities(facilities.toList())
        upsertShopFacilityRecords(shopFacilities)
    }

    /**
     * REPLACE swaps a row with a clashing key for the new one, so reruns update instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertShopRecords(shops: List<ShopRecord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFacilities(facilities: List<OrgunitFacility>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertShopFacilityRecords(shopFacilities: List<ShopFacilityRecord>)

    /**
     * Not called by upsertShops; callers write priorities separately.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFacilityPriorities(facilities: List<FacilityPriority>)
}
