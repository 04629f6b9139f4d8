/*
 * Each call returns an RxJava Single of a Retrofit Response, so HTTP error codes arrive as a
 * Response to check rather than as an error in the Single. Only transport and body conversion
 * failures fail it. Reads are GETs with the session id in a query parameter, and every change is a
 * POST with a request body that answers with a StringValueResponse.
 */
package ru.talbevia.shoppinglist.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.CreatePurchaseRequest
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.DeletePurchaseRequest
import ru.talbevia.shoppinglist.api.entity.request.UpdatePurchaseListRequest
import ru.talbevia.shoppinglist.api.entity.request.UpdateWithRelatedRequest
import ru.talbevia.shoppinglist.api.entity.response.PurchaseListsResponse
import ru.talbevia.shoppinglist.api.entity.response.PurchasesResponse
import ru.talbevia.shoppinglist.api.entity.response.StringValueResponse

/**
 * Retrofit endpoints for shopping lists (purchase lists) and their purchases.
 */
interface Api {
    /**
     * Both query values are required non-null Strings, and Retrofit sends them under the
     * lower-case names sessionid and contactid.
     */
    @GET("PurchaseList/GetAllByContact")
    fun purchaseListGetAllByContact(
        @Query("sessionid") sessionId: String,
        @Query("contactid") contactId: String
    ): Single<Response<PurchaseListsResponse>>

    @POST("PurchaseList/Create")
    fun purchaseListCreate(@Body request: CreatePurchaseListRequest): Single<Response<StringValueResponse>>

    @POST("PurchaseList/Delete")
    fun purchaseListDelete(@Body request: DeletePurchaseListRequest): Single<Response<StringValueResponse>>

    @POST("PurchaseList/Update")
    fun purchaseListUpdate(@Body request: UpdatePurchaseListRequest): Single<Response<StringValueResponse>>

    @POST("PurchaseList/UpdateWithRelated")
    fun purchaseListUpdateWithRelated(@Body request: UpdateWithRelatedRequest): Single<Response<StringValueResponse>>

    /**
     * Takes the list's id as purchaselistid, alongside the session in sessionid.
     */
    @GET("Purchase/GetAllByPurchaseList")
    fun purchaseGetAllByPurchaseList(
        @Query("sessionid") sessionId: String,
        @Query("purchaselistid") purchaseListId: String
    ): Single<Response<PurchasesResponse>>

    @POST("Purchase/Create")
    fun purchaseCreate(@Body request: CreatePurchaseRequest): Single<Response<StringValueResponse>>

    @POST("Purchase/Delete")
    fun purchaseDelete(@Body request: DeletePurchaseRequest): Single<Response<StringValueResponse>>
}
