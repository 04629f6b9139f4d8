/*
 * Declares the Retrofit endpoints for clubs, which the server calls marketing lists, and for
 * personal discounts. Paths are relative to the Retrofit base URL. GET calls pass `SessionId`,
 * plus `ContactId` where the user matters, as query parameters. They return a `Single` of
 * Retrofit's raw `Response`, so callers see the status and the body. Bind and unbind post a
 * `BindRequest` body and return a `Completable` that carries no value, only success or error.
 */
package ru.talbevia.club.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talbevia.club.api.model.BindRequest
import ru.talbevia.club.api.model.ClubResponse
import ru.talbevia.club.api.model.CreateDiscountResponse
import ru.talbevia.club.api.model.MarketingListResponse
import ru.talbevia.club.api.model.UserCreateDiscountRequest
import ru.talbevia.club.api.model.UserDiscount
import ru.talbevia.club.api.model.UserDiscountResponse

interface ClubApi {
    @GET("MarketingList/GetAll")
    fun getAllClubList(
        @Query("SessionId") sessionId: String,
        @Query("ContactId") contactId: String
    ): Single<Response<ClubResponse>>

    /**
     * `MarketingListId` carries the club id, so a club is addressed on the server as a marketing
     * list.
     */
    @GET("PersonalCampaign/GetAllByContactAndMarketingList")
    fun getUserDiscountByClub(
        @Query("SessionId") sessionId: String,
        @Query("ContactId") contactId: String,
        @Query("MarketingListId") clubId: String
    ): Single<Response<UserDiscountResponse>>

    @POST("MarketingList/BindContact")
    fun bindClub(
        @Body bindRequest: BindRequest
    ): Completable

    @POST("MarketingList/UnbindContact")
    fun unbindClub(
        @Body unbindRequest: BindRequest
    ): Completable

    /**
     * Needs only the session and club, not the contact, so the result concerns the club rather
     * than the user.
     */
    @GET("PersonalCampaignSetting/GetAllByMarketingList")
    fun getSettingsId(
        @Query("SessionId") sessionId: String,
        @Query("MarketingListId") clubId: String
    ): Single<Response<MarketingListResponse>>

    @POST("PersonalCampaign/Create")
    fun createUserDiscount(
        @Body discountRequest: UserCreateDiscountRequest
    ): Single<Response<CreateDiscountResponse>>

    /**
     * The query key here is lowercase `id`, unlike the capitalised keys elsewhere.
     */
    @GET("PersonalCampaign/Get")
    fun getActualUserDiscount(
        @Query("SessionId") sessionId: String,
        @Query("id") discountId: String
    ): Single<Response<UserDiscount>>
}
