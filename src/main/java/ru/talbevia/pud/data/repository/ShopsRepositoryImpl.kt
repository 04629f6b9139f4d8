/*
 * Downloads shop facilities and shops from Api and stores them through ShopDao, with each batch
 * written inside one AppDatabase transaction. Both loaders use the user's session or a fixed
 * anonymous one, plus a fixed partner id. loadShops splits each shop into a record, its facilities
 * and shop-to-facility links before a single upsert, and also returns the mapped shops.
 */
package ru.talbevia.pud.data.repository

import androidx.room.withTransaction

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.models.shops.OrgunitFacility
import ru.talbevia.pud.data.models.shops.OrgunitFacilityWithPriority
import ru.talbevia.pud.data.models.shops.Shop
import ru.talbevia.pud.db.AppDatabase
import ru.talbevia.pud.db.dao.ShopDao

import unnamed.BaseRepository
import unnamed.FacilityPriority
import unnamed.ShopFacilityRecord
import unnamed.ShopRecord
import unnamed.ShopWithFacilities
import ru.talbevia.utils.android.withQuotes

class ShopsRepositoryImpl(private val api: Api, private val facilityDao: ShopDao, private val database: AppDatabase) : BaseRepository() {
    suspend fun loadFacilities(user: User?) {
        val session =
            user?.sessionId ?: "YOUR_ANONYMOUS_SESSION_ID"
        // Each item keeps its id, name and priority through both mappings, then the whole list is
        // upserted at once; an empty response still runs the upsert with an empty list.
        unwrap(api.getShopFacilities(session.withQuotes(), "YOUR_PARTNER_ID".withQuotes()))
            .map {
                OrgunitFacilityWithPriority(
                    id = it.id,
                    name = it.name,
                    priority = it.priority
                )
            }
            .map { OrgunitFacilityWithPriority ->
                FacilityPriority(
                    id = OrgunitFacilityWithPriority.id, name = OrgunitFacilityWithPriority.name,
                    priority = OrgunitFacilityWithPriority.priority
                )
            }
            .let { facilities ->
                database.withTransaction {
                    facilityDao.upsertFacilityPriorities(facilities)
                }
            }
    }

    suspend fun loadShops(user: User?): List<Shop> {
        val session =
            user?.sessionId ?: "YOUR_ANONYMOUS_SESSION_ID"
        // Shops lacking latitude or longitude are dropped here, so they are neither stored nor
        // returned.
        val shops = unwrap(api.getShops(session.withQuotes(), "YOUR_PARTNER_ID".withQuotes())).filter { it.latitude != null && it.longitude != null }
            .map { shop ->
                Shop(
                    id = shop.id,
                    isActive = shop.isActive,
                    name = shop.name,
                    description = shop.description,
                    address = shop.address,
                    phone = shop.phone,
                    latitude = shop.latitude,
                    longitude = shop.longitude,
                    iconUrl = shop.iconUrl,
                    openingTime = shop.openingTime,
                    closingTime = shop.closingTime,
                    workingHours = shop.workingHours,
                    orgunitFacilities = shop.orgunitFacilities?.map { facility ->
                        OrgunitFacility(
                            id = facility.id,
                            name = facility.name
                        )
                    }
                )
            }


        // Null description and iconUrl become empty strings only in the stored record; the
        // returned Shop keeps the nulls, and a null facility list becomes an empty ArrayList.
        val shopsWithFacilities = shops.map { shop ->
            ShopWithFacilities(
                ShopRecord(
                    id = shop.id,
                    isActive = shop.isActive,
                    name = shop.name,
                    description = shop.description ?: "",
                    address = shop.address,
                    phone = shop.phone,
                    latitude = shop.latitude,
                    longitude = shop.longitude,
                    iconUrl = shop.iconUrl ?: "",
                    openingTime = shop.openingTime,
                    closingTime = shop.closingTime,
                    workingHours = shop.workingHours
                ),
                ArrayList(shop.orgunitFacilities ?: emptyList())
            )
        }
        // A HashSet keeps a facility shared by several shops only once, as judged by
        // OrgunitFacility's equals.
        val facilities = shopsWithFacilities.flatMapTo(HashSet()) { it.orgunitFacilities }
        // One link row is built per shop and facility pair, so repeats within one shop's list stay
        // repeated.
        val shopFacilities = shopsWithFacilities.flatMap { shopWithFacilities ->
            shopWithFacilities.orgunitFacilities.map { orgunitFacility ->
                ShopFacilityRecord(
                    shopId = shopWithFacilities.shop.id,
                    facilityId = orgunitFacility.id
                )
            }
        }


        // Shops, facilities and links share one transaction, so an exception part-way rolls back
        // all of this call's writes.
        database.withTransaction {
            facilityDao.upsertShops(shopsWithFacilities, facilities, shopFacilities)
        }

        // The caller gets the filtered API mapping, not rows read back from the database.
        return shops
    }
}
