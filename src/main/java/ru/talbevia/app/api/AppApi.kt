/*
 * Declares the relative paths, query keys and body types that Retrofit turns into HTTP calls.
 * Reads are GETs that carry the session id and other keys as URL query parameters; writes are
 * POSTs whose whole payload is one JSON body from the Gson converter. Each call returns a cold
 * Single: nothing is sent until it is subscribed, and each subscription sends the request again.
 */
package ru.talbevia.app.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talbevia.app.api.model.ConnectionWayUpdateRequest
import ru.talbevia.app.api.model.ConnectiveWayEntity
import ru.talbevia.app.api.model.CreateCaseRequest
import ru.talbevia.app.api.model.CreateFavoriteCategoryRequest
import ru.talbevia.app.api.model.CreateFavoriteProductResponse
import ru.talbevia.app.api.model.CreateRatingChequeRequest
import ru.talbevia.app.api.model.CreateRatingChequeResponse
import ru.talbevia.app.api.model.GetBonusResponse
import ru.talbevia.app.api.model.GetCampaignsResponse
import ru.talbevia.app.api.model.GetCancelQuestResponse
import ru.talbevia.app.api.model.GetCardsResponse
import ru.talbevia.app.api.model.GetCaseResponse
import ru.talbevia.app.api.model.GetCategoriesResponse
import ru.talbevia.app.api.model.GetChequeItemsResponse
import ru.talbevia.app.api.model.GetChequesResponse
import ru.talbevia.app.api.model.GetCouponsResponse
import ru.talbevia.app.api.model.GetExtendedAttributeResponse
import ru.talbevia.app.api.model.GetFavoritesProductsResponse
import ru.talbevia.app.api.model.GetMessagesResponse
import ru.talbevia.app.api.model.GetProductsForBonusesResponse
import ru.talbevia.app.api.model.GetRewardListResponse
import ru.talbevia.app.api.model.GetShopsWithSelectedCouponResponse
import ru.talbevia.app.api.model.GetStartQuestResponse
import ru.talbevia.app.api.model.GetTaskListResponse
import ru.talbevia.app.api.model.PasswordUpdateRequest
import ru.talbevia.app.api.model.PasswordUpdateResponse
import ru.talbevia.app.api.model.PostCancelQuestRequest
import ru.talbevia.app.api.model.PostCreateCaseResponse
import ru.talbevia.app.api.model.PostPurchaseCouponsResponse
import ru.talbevia.app.api.model.PostStartQuestRequest
import ru.talbevia.app.api.model.PurchaseCouponRequest
import ru.talbevia.app.api.model.ReplaceCardRequest
import ru.talbevia.app.api.model.ReplaceCardResponse
import ru.talbevia.app.api.model.UserIdResponse

/**
 * Retrofit endpoints of the CustomerOfficeService that DefaultAppApiWorker calls. Ids in query
 * parameters are sent as the worker passes them (quoted GUIDs where it quotes them).
 */
interface AppApi {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it.
     */
    @GET("Card/GetAllByContact")
    fun getAllCards(@Query("SessionId") sessionId: String,
                    @Query("ContactId") contactId: String): Single<Response<GetCardsResponse>>

    /**
     * Wrapping the body in Response means an HTTP error still emits a value with isSuccessful
     * false and an errorBody for ResponseConverter to read; only I/O or conversion failures error
     * the Single.
     */
    @POST("Card/Replace")
    fun replaceCards(@Body replaceCardRequest: ReplaceCardRequest): Single<Response<ReplaceCardResponse>>

    /**
     * The Boolean is sent as the text true or false.
     */
    @GET("Campaign/GetAllByPartner")
    fun getCampaignsByPartner(@Query("SessionId") sessionId: String,
                              @Query("PartnerId") partnerId: String,
                              @Query("IncludeOrgUnit") includeOrgUnit: Boolean): Single<Response<GetCampaignsResponse>>

    @GET("Campaign/GetAllByOrgUnitAndRegion")
    fun getCampaignsByOrgUnitAndRegion(@Query("SessionId") sessionId: String,
                                       @Query("OrgUnitId") orgUnitId: String): Single<Response<GetCampaignsResponse>>

    @GET("Coupon/GetAllByContact")
    fun getCouponsByContact(@Query("SessionId") sessionId: String,
                            @Query("ContactId") contactId: String): Single<Response<GetCouponsResponse>>

    /**
     * The Kotlin parameter is userId, but the key sent is ContactId as the annotation names it;
     * Take is sent as a decimal number.
     */
    @GET("PrivateOfficeMessage/GetAllByContact")
    fun getMessagesByContact(@Query("SessionId") sessionId: String,
                             @Query("ContactId") userId: String,
                             @Query("Take") take: Int): Single<Response<GetMessagesResponse>>

    /**
     * Unlike getChequesByContactCheckNew, no Take is sent.
     */
    @GET("Cheque/GetAllByContact")
    fun getChequesByContact(@Query("SessionId") sessionId: String,
                            @Query("ContactId") contactId: String): Single<Response<GetChequesResponse>>

    /**
     * Same path as getChequesByContact, limited to the latest take cheques.
     */
    @GET("Cheque/GetAllByContact")
    fun getChequesByContactCheckNew(@Query("SessionId") sessionId: String,
                                    @Query("ContactId") userId: String,
                                    @Query("Take") take: Int): Single<Response<GetChequesResponse>>

    /**
     * Retrofit percent-encodes query values, so a quoted id reaches the server with its quotes as
     * %22.
     */
    @GET("ChequeItem/GetAllByCheque")
    fun getChequeItemsByCheque(@Query("SessionId") sessionId: String,
                               @Query("ChequeId") chequeId: String): Single<Response<GetChequeItemsResponse>>

    /**
     * A POST body is serialised whole by the Gson converter; no session id travels in the URL
     * here.
     */
    @POST("OrgUnitRating/Create")
    fun createRating(@Body request: CreateRatingChequeRequest): Single<Response<CreateRatingChequeResponse>>

    @GET("Case/GetAllByContact")
    fun getAllCasesByUser(@Query("SessionId") sessionId: String,
                          @Query("ContactId") userId: String): Single<Response<GetCaseResponse>>

    @POST("Case/Create")
    fun createCase(@Body request: CreateCaseRequest): Single<Response<PostCreateCaseResponse>>

    @GET("ContactExtendedAttribute/GetAllByContact")
    fun getExtendedAttribute(@Query("SessionId") sessionId: String,
                             @Query("ContactId") contactId: String): Single<Response<GetExtendedAttributeResponse>>

    /**
     * Unlike the other reads, the reply decodes straight into ConnectiveWayEntity rather than a
     * type named Get...Response.
     */
    @GET("Contact/Get")
    fun getContact(@Query("SessionId") sessionId: String,
                   @Query("Id") id: String): Single<Response<ConnectiveWayEntity>>

    @POST("Contact/Update")
    fun updateConnectionWays(@Body request: ConnectionWayUpdateRequest): Single<Response<UserIdResponse>>

    /**
     * Gson decodes only a successful reply into PasswordUpdateResponse; an error reply's body
     * stays undecoded in errorBody.
     */
    @POST("Identity/UpdatePassword")
    fun updatePassword(@Body request: PasswordUpdateRequest): Single<Response<PasswordUpdateResponse>>

    @GET("BonusEvent/GetAllByContact")
    fun getAllBonusByUser(@Query("SessionId") sessionId: String,
                          @Query("ContactId") contactId: String): Single<Response<GetBonusResponse>>

    /**
     * Takes only the session id, so the list is not narrowed to a contact.
     */
    @GET("PurchasableCouponEmission/GetAll")
    fun getAllProductsForBonuses(@Query("SessionId") sessionId: String): Single<Response<GetProductsForBonusesResponse>>

    @POST("Coupon/Purchase")
    fun purchaseCoupon(@Body request: PurchaseCouponRequest): Single<Response<PostPurchaseCouponsResponse>>

    @GET("OrgUnit/GetAllByCouponEmission")
    fun getShopsWithSelectedCoupon(@Query("SessionId") sessionId: String,
                                   @Query("EmissionId") emissionId: String): Single<Response<GetShopsWithSelectedCouponResponse>>

    /**
     * As in getMessagesByContact, the key sent comes from the annotation, not from the Kotlin
     * name.
     */
    @GET("FavoriteProduct/GetAllByContact")
    fun getFavoritesProducts(@Query("SessionId") sessionId: String,
                             @Query("ContactId") userId: String,
                             @Query("Take") take: Int): Single<Response<GetFavoritesProductsResponse>>

    /**
     * A null products leaves the parameter out of the query.
     */
    @GET("ProductGroup/GetAll")
    fun getCategories(@Query("SessionId") sessionId: String,
                      @Query("Products") products: String?): Single<Response<GetCategoriesResponse>>

    @POST("FavoriteProductGroup/Create")
    fun createFavoriteCategory(@Body request: CreateFavoriteCategoryRequest): Single<Response<CreateFavoriteProductResponse>>

    /**
     * getRewardList, getRewardQuestList and getRewardQuest all decode into GetRewardListResponse;
     * they differ only in path and in which keys narrow the list.
     */
    @GET("Reward/GetAllByContactAndTaskCollection")
    fun getRewardList(@Query("SessionId") sessionId: String,
                      @Query("ContactId") contactId: String,
                      @Query("TaskCollectionId") taskCollectionId: String): Single<Response<GetRewardListResponse>>

    /**
     * Takes the same two keys as getRewardList, under the Task path.
     */
    @GET("Task/GetAllByContactAndTaskCollection")
    fun getTaskList(@Query("SessionId") sessionId: String,
                    @Query("ContactId") contactId: String,
                    @Query("TaskCollectionId") taskCollectionId: String): Single<Response<GetTaskListResponse>>

    @GET("Reward/GetAllByTaskCollection")
    fun getRewardQuestList(@Query("SessionId") sessionId: String,
                           @Query("TaskCollectionId") taskCollectionId: String): Single<Response<GetRewardListResponse>>

    /**
     * Narrows rewards to one task by TaskId instead of by a task collection.
     */
    @GET("Reward/GetAllByTask")
    fun getRewardQuest(@Query("SessionId") sessionId: String,
                       @Query("TaskId") taskId: String): Single<Response<GetRewardListResponse>>

    /**
     * Start and Cancel take different request types, and each subscription fires the POST anew, so
     * a retry resends it.
     */
    @POST("Task/Start")
    fun startQuest(@Body request: PostStartQuestRequest): Single<Response<GetStartQuestResponse>>

    @POST("Task/Cancel")
    fun cancelQuest(@Body request: PostCancelQuestRequest): Single<Response<GetCancelQuestResponse>>
}
