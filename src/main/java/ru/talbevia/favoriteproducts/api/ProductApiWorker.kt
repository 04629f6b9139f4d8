/*
 * Describes the calls the favorite products feature makes, in terms of its own models rather than
 * raw request parameters. Reads other than the two available-list ones take no arguments, so
 * session, contact and organization values must come from the implementation. Results are wrapped
 * in the app's own Response type, not Retrofit's, and RemoteRepository unwraps its data field.
 */
package ru.talbevia.favoriteproducts.api

import io.reactivex.Single
import ru.talbevia.api.model.Response
import ru.talbevia.favoriteproducts.api.model.AvailableGroupsResponse
import ru.talbevia.favoriteproducts.api.model.AvailableProductsResponse
import ru.talbevia.favoriteproducts.api.model.ExtendedAttributeResponse
import ru.talbevia.favoriteproducts.api.model.FavoriteProductDeleteResponse
import ru.talbevia.favoriteproducts.api.model.FavoriteProductResponse
import ru.talbevia.favoriteproducts.api.model.SettingsResponse
import ru.talbevia.favoriteproducts.api.model.StringValueResponse
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.profile.api.model.response.ProfileEntity

interface ProductApiWorker {

    fun getProductsAndGroups(): Single<Response<FavoriteProductResponse>>

    fun createFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>>

    fun updateFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>>

    /**
     * Deletion takes only the product's external id, not a full settings object like create and
     * update.
     */
    fun deleteFavoriteProduct(productExternalId: String): Single<Response<FavoriteProductDeleteResponse>>

    fun getContact(): Single<Response<ProfileEntity>>

    fun getAvailableProducts(settings: SettingsModel): Single<Response<AvailableProductsResponse>>

    fun getAvailableGroups(settings: SettingsModel): Single<Response<AvailableGroupsResponse>>

    /**
     * Group writes mirror the product writes above, taking AvailableGroupSettings instead.
     */
    fun createFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>>

    fun updateFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>>

    fun getSettings(): Single<Response<SettingsResponse>>

    fun getExtendedAttribute(): Single<Response<ExtendedAttributeResponse>>
}
