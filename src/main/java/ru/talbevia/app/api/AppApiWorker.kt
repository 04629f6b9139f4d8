/*
 * Declares the app's backend calls as RxJava Singles, each emitting one value or an error. Most
 * results are wrapped in the API layer's Response type. Four calls emit the bare model instead:
 * getConnectivityWay, getAllCards, replaceCards and updateConnectionWay, so callers must unwrap
 * the two shapes differently. Some calls receive sessionId and contact or user ids from the
 * caller, while the others get no session argument at all. AppModule binds this interface to
 * DefaultAppApiWorker, built with an AuthInfoRepository and the push API config.
 */
package ru.talbevia.app.api

import io.reactivex.Single

import ru.talbevia.api.model.Response
import ru.talbevia.app.api.model.ConnectionWayUpdateRequest
import ru.talbevia.app.api.model.ConnectiveWayEntity
import ru.talbevia.app.api.model.CreateCaseRequest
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
import ru.talbevia.app.api.model.PostCreateCaseResponse
import ru.talbevia.app.api.model.PostPurchaseCouponsResponse
import ru.talbevia.app.api.model.ReplaceCardRequest
import ru.talbevia.app.api.model.ReplaceCardResponse
import ru.talbevia.app.api.model.UserIdResponse

interface AppApiWorker {
    /**
     * Both the session and the contact come from the caller here.
     */
    fun getChequesByContact(
        sessionId: String,
        contactId: String
    ): Single<Response<GetChequesResponse>>

    fun getChequeItemsByCheque(
        sessionId: String,
        chequeId: String
    ): Single<Response<GetChequeItemsResponse>>

    /**
     * take is the only argument; unlike getChequesByContact, no session or contact is passed.
     */
    fun getChequesByContactCheckNew(take: Int): Single<Response<GetChequesResponse>>

    fun getCampaignsByPartner(): Single<Response<GetCampaignsResponse>>

    /**
     * All three reward calls emit GetRewardListResponse. This one and getRewardQuestList are keyed
     * by taskCollectionId, while getRewardQuest takes a taskId.
     */
    fun getRewardList(
        taskCollectionId: String
    ): Single<Response<GetRewardListResponse>>

    fun getRewardQuest(
        taskId: String
    ): Single<Response<GetRewardListResponse>>

    fun getRewardQuestList(
        taskCollectionId: String
    ): Single<Response<GetRewardListResponse>>

    fun getTaskList(
        taskCollectionId: String
    ): Single<Response<GetTaskListResponse>>

    fun getMessages():
            Single<Response<GetMessagesResponse>>

    fun getCouponsByContact():
            Single<Response<GetCouponsResponse>>

    /**
     * quantity is a String, so callers pass a count as text, for example "2" for two coupons.
     */
    fun purchaseCoupon(
        cardId: String,
        emissionId: String,
        quantity: String
    ): Single<Response<PostPurchaseCouponsResponse>>

    fun getCategories(): Single<Response<GetCategoriesResponse>>

    fun getFavoritesProducts(): Single<Response<GetFavoritesProductsResponse>>

    fun createFavoriteCategory(
        categoryId: String
    ): Single<Response<CreateFavoriteProductResponse>>

    /**
     * emissionId is the same kind of identifier purchaseCoupon takes.
     */
    fun getShopsWithSelectedCoupon(
        emissionId: String
    ): Single<Response<GetShopsWithSelectedCouponResponse>>

    fun updatePassword(request: PasswordUpdateRequest): Single<Response<PasswordUpdateResponse>>

    fun getCampaignsByOrgUnitAndRegion(orgUnitId: String):
            Single<Response<GetCampaignsResponse>>

    /**
     * This returns the bare entity with no Response wrapper.
     */
    fun getConnectivityWay(sessionId: String, id: String): Single<ConnectiveWayEntity>

    /**
     * This takes the same sessionId and contactId pair as getExtendedAttribute, but emits
     * GetCardsResponse without the Response wrapper.
     */
    fun getAllCards(sessionId: String, contactId: String): Single<GetCardsResponse>

    fun replaceCards(replaceCardRequest: ReplaceCardRequest): Single<ReplaceCardResponse>

    /**
     * The result is a UserIdResponse, not a wrapped Response.
     */
    fun updateConnectionWay(request: ConnectionWayUpdateRequest): Single<UserIdResponse>

    fun createCase(createCaseRequest: CreateCaseRequest): Single<Response<PostCreateCaseResponse>>

    fun getAllCasesByUser(sessionId: String, userId: String): Single<Response<GetCaseResponse>>

    fun getAllBonusByUser(sessionId: String, contactId: String): Single<Response<GetBonusResponse>>

    fun getAllProductsForBonuses(): Single<Response<GetProductsForBonusesResponse>>

    fun createRating(createRatingChequeRequest: CreateRatingChequeRequest):
            Single<Response<CreateRatingChequeResponse>>

    /**
     * startQuest and cancelQuest take the same pair of arguments: the quest id and then the task
     * collection id.
     */
    fun startQuest(questId: String, taskCollId: String):
            Single<Response<GetStartQuestResponse>>

    fun cancelQuest(questId: String, taskCollId: String):
            Single<Response<GetCancelQuestResponse>>

    /**
     * Unlike getAllCards with the same arguments, this result is wrapped in Response.
     */
    fun getExtendedAttribute(sessionId: String, contactId: String): Single<Response<GetExtendedAttributeResponse>>
}
