/*
 * Declares the shops endpoints that Retrofit turns into HTTP calls. Every method returns
 * Single<Response<...>>, so a non-2xx status reaches subscribers as a Response to inspect, while
 * network or conversion failures error the Single. Most calls identify the session through a
 * SessionId query parameter; createRating sends its data in the POST body instead.
 */
package ru.talbevia.shops.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talbevia.shops.api.model.Answer
import ru.talbevia.shops.api.model.CommentEntity
import ru.talbevia.shops.api.model.CreateRatingRequest
import ru.talbevia.shops.api.model.CreateRatingResponse
import ru.talbevia.shops.api.model.MetroEntity
import ru.talbevia.shops.api.model.RegionEntity
import ru.talbevia.shops.api.model.ShopEntity
import ru.talbevia.shops.api.model.ShopServiceResponse

/**
 * Retrofit endpoints for shops (org units), their ratings and services, regions and metro.
 */
interface Api {
    @GET("OrgUnit/Get")
    fun getShopById(
        @Query("SessionId") sessionId: String,
        @Query("Id") shopId: String
    ): Single<Response<ShopEntity>>

    @POST("OrgUnitRating/Create")
    fun createRating(@Body request: CreateRatingRequest): Single<Response<CreateRatingResponse>>

    /**
     * Query keys are sent exactly as spelled. This one reads OrgunitId while the facilities call
     * uses OrgUnitId, so keep each spelling as written.
     */
    @GET("OrgUnitRating/GetAllByOrgUnit")
    fun getCommentsByOrgUnit(
        @Query("SessionId") sessionId: String,
        @Query("OrgunitId") shopId: String
    ): Single<Response<Answer<CommentEntity>>>

    @GET("OrgUnitFacility/GetAllByOrgUnit")
    fun getShopServiceList(
        @Query("SessionId") sessionId: String,
        @Query("OrgUnitId") shopId: String
    ): Single<Response<ShopServiceResponse>>

    /**
     * Kotlin callers may omit sortType and get DefaultApiWorker.SORT_TYPE. Only partner, session
     * and sort are sent as query parameters.
     */
    @GET("OrgUnit/FilterByRegionAndFacilities")
    fun getShopByPartner(
        @Query("PartnerId") partnerId: String,
        @Query("SessionId") sessionId: String,
        @Query("SortType") sortType: String = DefaultApiWorker.SORT_TYPE
    ): Single<Response<Answer<ShopEntity>>>

    @GET("Region/GetAll")
    fun getAllRegion(@Query("SessionId") sessionId: String): Single<Response<Answer<RegionEntity>>>

    @GET("Metro/GetAllByType")
    fun getAllMetro(
        @Query("SessionId") sessionId: String,
        @Query("TypeId") typeId: String
    ): Single<Response<Answer<MetroEntity>>>
}
