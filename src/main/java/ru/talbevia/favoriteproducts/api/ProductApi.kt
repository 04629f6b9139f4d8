/*
 * Declares the HTTP endpoints for favorite products and groups, available product and group lists,
 * contacts, campaign settings and contact extended attributes, for Retrofit to implement. The
 * three POST methods send a request object as the body, encoded by the configured converter. The
 * GET methods pass every input as a query parameter, with sessionId first in each. Every call
 * returns a Single of the raw Retrofit Response. An HTTP error status therefore arrives as a
 * successful emission that callers must check, while network or conversion failures arrive as
 * Single errors.
 */
package ru.talbevia.favoriteproducts.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talbevia.favoriteproducts.api.model.AvailableGroupsResponse
import ru.talbevia.favoriteproducts.api.model.AvailableProductsResponse
import ru.talbevia.favoriteproducts.api.model.ExtendedAttributeResponse
import ru.talbevia.favoriteproducts.api.model.FavoriteProductCreateRequest
import ru.talbevia.favoriteproducts.api.model.FavoriteProductDeleteRequest
import ru.talbevia.favoriteproducts.api.model.FavoriteProductDeleteResponse
import ru.talbevia.favoriteproducts.api.model.FavoriteProductResponse
import ru.talbevia.favoriteproducts.api.model.FavoriteProductUpdateRequest
import ru.talbevia.favoriteproducts.api.model.SettingsResponse
import ru.talbevia.favoriteproducts.api.model.StringValueResponse
import ru.talbevia.profile.api.model.response.ProfileEntity

interface ProductApi {

    /**
     * Paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @POST("FavoriteProduct/Create")
    fun createFavoriteProduct(@Body request: FavoriteProductCreateRequest): Single<Response<StringValueResponse>>

    @POST("FavoriteProduct/Update")
    fun updateFavoriteProduct(@Body request: FavoriteProductUpdateRequest): Single<Response<StringValueResponse>>

    @POST("FavoriteProduct/Delete")
    fun deleteFavoriteProduct(@Body request: FavoriteProductDeleteRequest): Single<Response<FavoriteProductDeleteResponse>>

    /**
     * Query names are sent exactly as written, mixed case included (OrganizationId here,
     * organizationId elsewhere); an empty string is still sent, for example ProductPrefix= with no
     * value.
     */
    @GET("Product/GetAllByList")
    fun getAvailableProducts(
        @Query("sessionId") sessionId: String,
        @Query("OrganizationId") organizationId: String,
        @Query("articlelistid") articleListId: String,
        @Query("articlelistExternalId") articleListExternalId: String,
        @Query("ProductPrefix") productPrefix: String,
    ): Single<Response<AvailableProductsResponse>>

    @GET("ProductGroup/GetAllByList")
    fun getAvailableGroups(
        @Query("sessionId") sessionId: String,
        @Query("OrganizationId") organizationId: String,
        @Query("articlegrouplistid") articleGroupListId: String,
        @Query("articlegrouplistExternalId") articleGroupListExternalId: String,
        @Query("GroupPrefix") groupPrefix: String,
    ): Single<Response<AvailableGroupsResponse>>

    @GET("FavoriteProduct/GetAllByContact")
    fun getProductsAndGroups(
        @Query("sessionId") sessionId: String,
        @Query("contactId") contactId: String,
        @Query("organizationId") organizationId: String,
        @Query("PersonalCampaignSettingsId") personalCampaignSettingsId: String,
    ): Single<Response<FavoriteProductResponse>>

    /**
     * Unlike the other reads, this one takes no organization, only the session and the contact Id.
     */
    @GET("Contact/Get")
    fun getContact(
        @Query("sessionId") sessionId: String,
        @Query("Id") id: String,
    ): Single<Response<ProfileEntity>>

    @GET("PersonalCampaignSettings/GetAll")
    fun getSettings(
        @Query("sessionId") sessionId: String,
        @Query("organizationId") organizationId: String,
    ): Single<Response<SettingsResponse>>

    @GET("ContactExtendedAttribute/GetAllByContact")
    fun getExtendedAttribute(
        @Query("sessionId") sessionId: String,
        @Query("contactId") contactId: String,
    ): Single<Response<ExtendedAttributeResponse>>
}
