/*
 * Gives the favorite products feature one place for its network calls and its local cache of
 * available products. Reads unwrap the worker's Response down to its payload, going one level
 * further to value for list results, while create and update calls return the Response untouched.
 * The database serves only the available products table, whose DAO is fetched once when the
 * repository is built.
 */
package ru.talbevia.favoriteproducts.api

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.model.Response
import ru.talbevia.favoriteproducts.api.model.AvailableGroupItemResponse
import ru.talbevia.favoriteproducts.api.model.AvailableProductItemResponse
import ru.talbevia.favoriteproducts.api.model.ExtendedAttributeResponse
import ru.talbevia.favoriteproducts.api.model.FavoriteProductResponse
import ru.talbevia.favoriteproducts.api.model.SettingsResponse
import ru.talbevia.favoriteproducts.api.model.StringValueResponse
import ru.talbevia.favoriteproducts.db.FavoriteProductsDatabase
import ru.talbevia.favoriteproducts.db.dao.AvailableProductsDao
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.profile.api.model.response.ProfileEntity

class RemoteRepository @Inject constructor(
    private val apiWorker: ProductApiWorker,
    private val database: FavoriteProductsDatabase,
) {

    private val availableProductsDao: AvailableProductsDao = database.availableProductsDao()

    /**
     * map runs only on a successful emission; worker errors pass through as errors of the returned
     * Single.
     */
    fun getProductsAndGroups(): Single<List<FavoriteProductResponse.FavoriteProduct>> =
        apiWorker.getProductsAndGroups().map { it.data.value }

    /**
     * Left wrapped so callers can read the full response of the write, not just its data.
     */
    fun createFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>> =
        apiWorker.createFavoriteProduct(settings)

    fun updateFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>> =
        apiWorker.updateFavoriteProduct(settings)

    fun getContact(): Single<ProfileEntity> = apiWorker.getContact().map { it.data }

    fun getAvailableProducts(settings: SettingsModel): Single<List<AvailableProductItemResponse>> =
        apiWorker.getAvailableProducts(settings)
            .map { it.data.value }

    // Replaces the cached products with the given list and returns what is stored afterwards
    fun retainAvailableProducts(products: List<AvailableProductEntity>): Single<List<AvailableProductEntity>> =
        Single.fromCallable {
            // Clearing first means the cache holds exactly the new list afterwards, and an empty
            // list leaves it empty; nothing runs until subscription, and if insert throws, the
            // Single fails after the old rows are already gone.
            availableProductsDao.deleteAll()
            availableProductsDao.insert(products)
            // Returns rows read back from the table, not the passed list.
            getAvailableProductsFromDB()
        }

    fun getAvailableProductsFromDB(): List<AvailableProductEntity> = availableProductsDao.getAll()

    fun getAvailableGroups(settings: SettingsModel): Single<List<AvailableGroupItemResponse>> =
        apiWorker.getAvailableGroups(settings).map { it.data.value }

    fun createFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>> =
        apiWorker.createFavoriteGroup(settings)

    fun updateFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>> =
        apiWorker.updateFavoriteGroup(settings)

    fun getSettings(): Single<SettingsResponse> = apiWorker.getSettings().map { it.data }

    fun getExtendedAttribute(): Single<ExtendedAttributeResponse> =
        apiWorker.getExtendedAttribute().map { it.data }
}
