/*
 * Produces filtered shop lists for the shops screen, either from the local shop cache or from the
 * server, as a Single that emits a Result instead of failing. loadFromCache reads ShopsRepository.
 * syncAll loads the current auth info, requests all shops through ApiWorker, replaces the cache
 * after a successful response and maps the same payload to models. Both paths run their list
 * through filterShops and turn any thrown error into a Result with a UserError and an empty list.
 */
package ru.talbevia.shops.ui.fragment.shops.shoploader

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.mapper.ShopsMapper
import ru.talbevia.shops.db.repository.ShopsRepository
import ru.talbevia.shops.db.repository.UserShopFilterRepository
import ru.talbevia.shops.db.room.model.ShopFilter
import ru.talbevia.shops.helper.location.LocationProvider
import ru.talbevia.shops.model.Shop
import ru.talbevia.utils.Ref
import ru.talbevia.utils.model.UserError

class ShopLoader @Inject constructor(
    private val shopsRepository: ShopsRepository,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: UserErrorBuilder,
    private val apiWorker: ApiWorker,
    private val locationProvider: LocationProvider,
    private val userShopFilterRepository: UserShopFilterRepository
) {

    private val mapper = ShopsMapper.INSTANCE

    // ================================== PUBLIC METHODS ========================================= //

    fun loadFromCache(filter: ShopFilter): Single<Result> {
        // The list is wrapped in Ref because RxJava 2 rejects a null value from fromCallable;
        // orEmpty below then treats a null cache as no shops.
        return Single
            .fromCallable { Ref.of(shopsRepository.getAllShops()) }
            .map { shopList ->
                filterShops(filter, shopList.`get`().orEmpty())
            }
            .map { Result(UserError.NO_ERROR, it) }
            .onErrorReturn {
                // Any failure, including one from filterShops or the location lookup, becomes a
                // Result with the built UserError and no shops, so subscribers never see onError.
                val error = userErrorBuilder.fromThrowable(it)
                Result(error, emptyList())
            }
    }

    fun syncAll(filter: ShopFilter): Single<Result> {
        return Single
            .fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                apiWorker.getAllShops(authInfo.sessionIdWithQuotes, filter)
            }
            .doOnSuccess {
                // An unsuccessful response leaves the cache untouched, and the map step below then
                // throws for it.
                if (!it.isSuccessful) {
                    return@doOnSuccess
                }

                val modelList = mapper.entityListToModelList(it.data.value)

                // Delete runs before insert, so the cache holds only the latest server list rather
                // than a merge with older rows.
                shopsRepository.deleteAll()
                shopsRepository.insert(modelList)
            }
            .map { shopList ->
                if (!shopList.isSuccessful) {
                    // Thrown here so that onErrorReturn turns the response code and error into a
                    // UserError.
                    throw ApiException(shopList.code, shopList.error)
                }
                val modelList = mapper.entityListToModelList(shopList.data.value)
                filterShops(filter, modelList)
            }
            .map { Result(UserError.NO_ERROR, it) }
            .onErrorReturn {
                val error = userErrorBuilder.fromThrowable(it)
                Result(error, emptyList())
            }
    }

    // =============================== PRIVATE HELPERS =========================================== //

    private fun filterShops(filter: ShopFilter, shopList: List<Shop>): List<Shop> {
        var result = shopList
        // Keeps a shop when both time codes are null or the two codes are equal. For example,
        // opening and closing both 0 stay, while opening null with closing 5 is dropped.
        if (filter.is24HoursActive) {
            result = result.filter { shop ->
                shop.openingTimeCode == null && shop.closingTimeCode == null ||
                        shop.openingTimeCode == shop.closingTimeCode
            }
        }
        if (filter.isRegionActive) {
            val currentLocation = locationProvider.currentLocation()

            // Falls back to a fixed point when the current location is unknown
            val currentLoc =
                LatLng(currentLocation?.latitude ?: 45.0, currentLocation?.longitude ?: 45.0)

            result = result.filter { shop ->
                val shopLatitude = shop.latitude
                val shopLongitude = shop.longitude
                // Shops without both coordinates cannot be measured against the region, so they
                // are excluded.
                if (shopLatitude == null || shopLongitude == null) {
                    return@filter false
                }

                val shopLocation =
                    LatLng(
                        shopLatitude,
                        shopLongitude
                    )

                val distance = SphericalUtil.computeDistanceBetween(
                    currentLoc,
                    shopLocation
                )

                // SphericalUtil returns metres, so a shop 49,999 m away passes and one at 50,000 m
                // does not.
                distance < DEFAULT_RADIUS
            }
        }
        return result
    }

    // ====================================== DATA CLASSES =================================== //

    data class Result(
        val userError: UserError,
        val shops: List<Shop>
    ) {
        val isSuccessful: Boolean
            get() {
                // Success is identity with the NO_ERROR instance, so a successful Result may still
                // hold no shops when nothing matches the filter.
                return userError === UserError.NO_ERROR
            }
    }

    companion object {
        private const val DEFAULT_RADIUS: Double = 50_000.0
    }
}
