/*
 * Adapts the raw AppApi calls into the app's response types, with each call's result mapped
 * through ResponseConverter. Methods follow one of two paths. Some take the session and contact
 * ids or a ready request object from the caller and forward them unchanged. The others read the
 * current auth info from AuthInfoRepository inside Single.fromCallable, so the read happens only
 * when the Single is subscribed and any exception it throws arrives as the Single's error; they
 * then flatMap into the API call. convertToEntity yields the bare entity, while convert yields it
 * wrapped in Response.
 */
package ru.talbevia.app.api

import io.reactivex.Single
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.Response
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
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.utils.android.withQuotes

/**
 * Holds no mutable state; apiConfig supplies the partner id and authInfoRepository supplies the
 * session and user ids for the calls that don't take them as arguments.
 */
class DefaultAppApiWorker constructor(
    private val appApi: AppApi,
    private val responseConverter: ResponseConverter,
    private val authInfoRepository: AuthInfoRepository,
    private val apiConfig: ApiConfig
) : AppApiWorker {

    /**
     * The caller must pass sessionId and contactId already in the form AppApi expects, since no
     * withQuotes is applied here.
     */
    override fun getAllCards(sessionId: String, contactId: String): Single<GetCardsResponse> {
        // The unwrapped entity comes from convertToEntity, so the result type is GetCardsResponse
        // rather than Response<GetCardsResponse>.
        return appApi.getAllCards(
            sessionId,
            contactId
        ).map { response -> responseConverter.convertToEntity(response = response) }
    }

    override fun replaceCards(replaceCardRequest: ReplaceCardRequest): Single<ReplaceCardResponse> {
        // The request object reaches AppApi exactly as the caller built it.
        return appApi.replaceCards(replaceCardRequest = replaceCardRequest)
            .map { response -> responseConverter.convertToEntity(response = response) }
    }

    override fun getCampaignsByPartner(): Single<Response<GetCampaignsResponse>> {
        // Partner-wide query: the partner id comes from apiConfig rather than from the user, and
        // includeOrgUnit is always true here.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getCampaignsByPartner(
                sessionId = authInfo.sessionId.withQuotes(),
                partnerId = apiConfig.partnerId.withQuotes(),
                includeOrgUnit = true
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    /**
     * Unlike getCampaignsByPartner, this filters by the caller's orgUnitId and sends no partner
     * id.
     */
    override fun getCampaignsByOrgUnitAndRegion(orgUnitId: String): Single<Response<GetCampaignsResponse>> {
        // orgUnitId is quoted here the same way the session id is, so callers pass it bare.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getCampaignsByOrgUnitAndRegion(
                sessionId = authInfo.sessionId.withQuotes(),
                orgUnitId = orgUnitId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    override fun getCouponsByContact(): Single<Response<GetCouponsResponse>> {
        // The stored userId is sent as the contactId argument; the current user is the contact.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getCouponsByContact(
                sessionId = authInfo.sessionId.withQuotes(),
                contactId = authInfo.userId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    override fun getMessages(): Single<Response<GetMessagesResponse>> {
        // take is fixed at 3, so at most three messages are requested per call under the server's
        // paging.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getMessagesByContact(
                sessionId = authInfo.sessionId.withQuotes(),
                userId = authInfo.userId.withQuotes(),
                take = 3
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    /**
     * Ids are forwarded as given, unlike getChequesByContactCheckNew, which loads and quotes them
     * itself.
     */
    override fun getChequesByContact(sessionId: String, contactId: String): Single<Response<GetChequesResponse>> {
        return appApi.getChequesByContact(sessionId, contactId)
            .map { response -> responseConverter.convert(response = response) }
    }

    override fun getChequesByContactCheckNew(take: Int): Single<Response<GetChequesResponse>> {
        // The caller's take is passed through without bounds checks; zero or negative values go to
        // the server as they are.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getChequesByContactCheckNew(
                sessionId = authInfo.sessionId.withQuotes(),
                userId = authInfo.userId.withQuotes(),
                take = take
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    override fun createRating(createRatingChequeRequest: CreateRatingChequeRequest): Single<Response<CreateRatingChequeResponse>> {
        // The request goes out as built and only the reply is wrapped via convert.
        return appApi.createRating(createRatingChequeRequest)
            .map { response -> responseConverter.convert(response = response) }
    }

    override fun getAllCasesByUser(sessionId: String, userId: String): Single<Response<GetCaseResponse>> {
        // Caller-supplied ids, passed unchanged; the result is wrapped in Response.
        return appApi.getAllCasesByUser(sessionId, userId).map { response -> responseConverter.convert(response = response) }
    }

    override fun getChequeItemsByCheque(sessionId: String, chequeId: String): Single<Response<GetChequeItemsResponse>> {
        // chequeId is sent unquoted, so it must already be in the form the endpoint expects.
        return appApi.getChequeItemsByCheque(sessionId, chequeId)
            .map { response -> responseConverter.convert(response = response) }
    }

    override fun getExtendedAttribute(sessionId: String, contactId: String): Single<Response<GetExtendedAttributeResponse>> {
        // Same caller-supplied id path as getAllCasesByUser, wrapped via convert.
        return appApi.getExtendedAttribute(sessionId, contactId)
            .map { response -> responseConverter.convert(response = response) }
    }

    override fun getConnectivityWay(sessionId: String, id: String): Single<ConnectiveWayEntity> {
        // Reads the contact through appApi.getContact and converts it to a ConnectiveWayEntity, so
        // the caller gets a plain entity and not a Response.
        return appApi.getContact(sessionId, id).map { response -> responseConverter.convertToEntity(response) }
    }

    override fun updateConnectionWay(request: ConnectionWayUpdateRequest): Single<UserIdResponse> {
        // Returns the plain UserIdResponse entity from convertToEntity rather than a Response
        // wrapper.
        return appApi.updateConnectionWays(request).map { response -> responseConverter.convertToEntity(response) }
    }

    override fun updatePassword(request: PasswordUpdateRequest): Single<Response<PasswordUpdateResponse>> {
        // Unlike updateConnectionWay, the result keeps its Response wrapper through convert.
        return appApi.updatePassword(request).map { response -> responseConverter.convert(response) }
    }

    override fun getAllBonusByUser(sessionId: String, contactId: String): Single<Response<GetBonusResponse>> {
        // Caller supplies both ids; nothing is loaded from AuthInfoRepository.
        return appApi.getAllBonusByUser(sessionId, contactId).map { response -> responseConverter.convert(response = response) }
    }

    override fun createCase(createCaseRequest: CreateCaseRequest): Single<Response<PostCreateCaseResponse>> {
        // Request forwarded as built, reply wrapped via convert.
        return appApi.createCase(createCaseRequest).map { response -> responseConverter.convert(response = response) }
    }

    override fun getAllProductsForBonuses(): Single<Response<GetProductsForBonusesResponse>> {
        // Needs only the session id; no user or partner id is sent.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getAllProductsForBonuses(sessionId = authInfo.sessionId.withQuotes())
        }.map { response -> responseConverter.convert(response = response) }
    }

    /**
     * Combines the caller's card, emission and quantity with the stored session and the configured
     * partner id in one request body.
     */
    override fun purchaseCoupon(cardId: String,
                                emissionId: String,
                                quantity: String): Single<Response<PostPurchaseCouponsResponse>> {
        // Request-body fields are set as stored, without withQuotes. Only the ids passed as
        // separate call arguments are quoted in this class. quantity is forwarded as a string with
        // no check.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.purchaseCoupon(PurchaseCouponRequest(
                cardId = cardId,
                partnerId = apiConfig.partnerId,
                sessionId = authInfo.sessionId,
                emissionId = emissionId,
                quantity = quantity
            ))
        }.map { response ->
            responseConverter.convert(response)
        }
    }

    override fun getFavoritesProducts(): Single<Response<GetFavoritesProductsResponse>> {
        // take is fixed at 2, so this asks for at most two favourite products.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getFavoritesProducts(
                sessionId = authInfo.sessionId.withQuotes(),
                userId = authInfo.userId.withQuotes(),
                take = 2
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    override fun getCategories(): Single<Response<GetCategoriesResponse>> {
        // products is passed as null, so no product filter is sent with the categories request.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getCategories(
                sessionId = authInfo.sessionId.withQuotes(),
                products = null
            )
        }.map { response -> responseConverter.convert(response = response) }
    }

    override fun createFavoriteCategory(categoryId: String): Single<Response<CreateFavoriteProductResponse>> {
        // Builds the body with property setters on a freshly created request, so every field it
        // needs is filled from auth info, apiConfig or the argument.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.createFavoriteCategory(
                CreateFavoriteCategoryRequest().also { request ->
                    request.sessionId = authInfo.sessionId
                    // The stored userId fills contactId, matching how the query-style calls use
                    // it.
                    request.contactId = authInfo.userId
                    // Partner id comes from apiConfig and is not quoted, as with other body fields
                    // here.
                    request.partnerId = apiConfig.partnerId
                    // The category the user picked is sent as productGroupId.
                    request.productGroupId = categoryId
                }
            )
        }.map { response -> responseConverter.convert(response) }
    }

    override fun getShopsWithSelectedCoupon(emissionId: String): Single<Response<GetShopsWithSelectedCouponResponse>> {
        // Both the session id and the emission id are quoted, as this is a query-style call.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getShopsWithSelectedCoupon(
                sessionId = authInfo.sessionId.withQuotes(),
                emissionId = emissionId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response) }
    }

    override fun getRewardList(taskCollectionId: String): Single<Response<GetRewardListResponse>> {
        // Sends session, contact and task collection ids, all quoted.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getRewardList(
                sessionId = authInfo.sessionId.withQuotes(),
                contactId = authInfo.userId.withQuotes(),
                taskCollectionId = taskCollectionId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response) }
    }

    override fun getTaskList(taskCollectionId: String): Single<Response<GetTaskListResponse>> {
        // Same arguments as getRewardList, so the two views of one collection are scoped to the
        // same user and collection.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getTaskList(
                sessionId = authInfo.sessionId.withQuotes(),
                contactId = authInfo.userId.withQuotes(),
                taskCollectionId = taskCollectionId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response) }
    }

    override fun getRewardQuestList(taskCollectionId: String): Single<Response<GetRewardListResponse>> {
        // Unlike getRewardList, no contact id is sent, so the request is scoped only by session
        // and task collection.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getRewardQuestList(
                sessionId = authInfo.sessionId.withQuotes(),
                taskCollectionId = taskCollectionId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response) }
    }

    override fun getRewardQuest(questId: String): Single<Response<GetRewardListResponse>> {
        // questId is sent under the taskId argument; quests and tasks share one id here.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.getRewardQuest(
                sessionId = authInfo.sessionId.withQuotes(),
                taskId = questId.withQuotes()
            )
        }.map { response -> responseConverter.convert(response) }
    }

    override fun cancelQuest(questId: String, taskCollId: String): Single<Response<GetCancelQuestResponse>> {
        // The reply is converted inside the flatMap rather than after it; the resulting Single
        // carries the same Response as the chained form.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.cancelQuest(
                PostCancelQuestRequest().also { request ->
                    request.sessionId = authInfo.sessionId
                    // Body fields take raw stored and caller values without withQuotes.
                    request.contactId = authInfo.userId
                    // taskCollId names the collection the quest belongs to and is sent as
                    // taskCollectionId.
                    request.taskCollectionId = taskCollId
                    // The quest is identified through the body's id field.
                    request.id = questId
                }
            ).map { response -> responseConverter.convert(response) }
        }
    }

    override fun startQuest(questId: String, taskCollId: String): Single<Response<GetStartQuestResponse>> {
        // Mirrors cancelQuest with a PostStartQuestRequest body and converts the reply inside the
        // flatMap as well.
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap { authInfo ->
            appApi.startQuest(
                PostStartQuestRequest().also { request ->
                    request.sessionId = authInfo.sessionId
                    // The current user is the contact starting the quest.
                    request.contactId = authInfo.userId
                    // Collection id is passed unchanged from the caller.
                    request.taskCollectionId = taskCollId
                    // questId goes in the body's id field, as in cancelQuest.
                    request.id = questId
                }
            ).map { response -> responseConverter.convert(response) }
        }
    }

}
