/*
 * Retrofit interface for the chips backend. It has three GET calls, each filtered by session,
 * contact and organization id, and one POST that sends a purchase request body. Each call returns
 * a Single of the raw Retrofit Response. An HTTP error status therefore arrives as an emitted
 * response for the caller to inspect, while a network failure ends the Single with an error.
 */
package ru.talbevia.chips.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talbevia.chips.api.model.request.PurchaseChipRequest
import ru.talbevia.chips.api.model.response.GetMyPurchasesForChipsResponse
import ru.talbevia.chips.api.model.response.GetProfileBalanceResponse
import ru.talbevia.chips.api.model.response.GetPurchasesForChipsResponse

interface ChipsApi {

    @GET("PersonalAwardExchange/GetAllByContact")
    fun getPurchasesForChips(
        @Query("SessionId") sessionId: String,
        @Query("ContactId") contactId: String,
        @Query("OrganizationId") organizationId: String
    ): Single<Response<GetPurchasesForChipsResponse>>

    @GET("PersonalAwardExchangePCValue/GetAllByContact")
    fun getMyPurchasesForChips(
        @Query("SessionId") sessionId: String,
        @Query("ContactId") contactId: String,
        @Query("OrganizationId") organizationId: String
    ): Single<Response<GetMyPurchasesForChipsResponse>>

    @GET("CampaignPersonalAwardExchange/GetAllByContact")
    fun getProfileBalanceChips(
        @Query("SessionId") sessionId: String,
        @Query("ContactId") contactId: String,
        @Query("OrganizationId") organizationId: String
    ): Single<Response<GetProfileBalanceResponse>>

    /**
     * The request object is serialized into the body by Retrofit's configured converter. The Unit
     * result carries only the status and headers.
     */
    @POST("PersonalAwardExchangePCValue/Create")
    fun buyChip(
        @Body purchaseChipRequest: PurchaseChipRequest
    ): Single<Response<Unit>>
}
