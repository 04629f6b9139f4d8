/*
 * Wraps a remote favourite-products API in RxJava Singles, where each call first reads the current
 * auth info and then makes one request with it. Every method follows the same path: loadCurrent
 * runs when the Single is subscribed, its session and user ids and the partnerConfig string go
 * into either direct arguments or a request body, and responseConverter turns the raw reply into a
 * Response. Read calls pass quoted values, while create, update and delete send plain values
 * inside request objects. The class keeps no mutable state, so its operations can be subscribed in
 * any order.
 */
package ru.talbevia.favoriteproducts.api

import io.reactivex.Single
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.Response
import ru.talbevia.auth.db.repository.AuthInfoRepository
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
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.profile.api.model.response.ProfileEntity
import ru.talbevia.utils.android.withQuotes

/**
 * All fields are injected and read-only. partnerConfig is fixed for the instance and is sent with
 * most calls: quoted in argument lists, and unquoted in request bodies.
 */
internal class DefaultProductApiWorker(
    private val productApi: ProductApi,
    private val responseConverter: ResponseConverter,
    private val authInfoRepository: AuthInfoRepository,
    private val partnerConfig: String
) : ProductApiWorker{

    /**
     * Sends the quoted session id, user id and partnerConfig.
     */
    override fun getProductsAndGroups(): Single<Response<FavoriteProductResponse>> {
        // fromCallable delays loadCurrent until subscription, so each subscription reads the auth
        // info again. If loadCurrent throws, or returns null under RxJava 2, the Single fails
        // before any network call. Every other method here uses the same pattern.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.getProductsAndGroups(
                    authInfo.sessionIdWithQuotes,
                    authInfo.userIdWithQuotes,
                    partnerConfig.withQuotes(),
                    ""
                )
                    .map { responseConverter.convert(it) }
            }
    }

    /**
     * Sets productId and leaves productGroupId unset, which marks the new favourite as a product.
     * If settings.settings or settings.product is null, its id is sent as null, because nothing
     * here checks it.
     */
    override fun createFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.createFavoriteProduct(
                    FavoriteProductCreateRequest(
                        authInfo.userId,
                        partnerConfig,
                        settings.settings?.id,
                        productId = settings.product?.id,
                        sessionId = authInfo.sessionId
                    )
                )
                    .map { responseConverter.convert(it) }
            }
    }

    override fun updateFavoriteProduct(settings: AvailableProductSettings): Single<Response<StringValueResponse>> {
        // oldProductId goes into id, so it must name an existing favourite. The new campaign
        // settings id and product id come from the same settings object.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.updateFavoriteProduct(
                    FavoriteProductUpdateRequest(
                        authInfo.userId,
                        id = settings.oldProductId,
                        organizationId = partnerConfig,
                        personalCampaignSettingsId = settings.settings?.id,
                        productId = settings.product?.id,
                        sessionId = authInfo.sessionId
                    )
                )
                    .map { responseConverter.convert(it) }
            }
    }

    /**
     * Groups use the same create endpoint as products. Only productGroupId is set, not productId,
     * and that is what tells the two apart.
     */
    override fun createFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>> {
        // Apart from productGroupId replacing productId, the request is built exactly as in
        // createFavoriteProduct. A null group makes productGroupId null, and this method does not
        // check for that.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.createFavoriteProduct(
                    FavoriteProductCreateRequest(
                        authInfo.userId,
                        partnerConfig,
                        settings.settings?.id,
                        productGroupId = settings.group?.id,
                        sessionId = authInfo.sessionId
                    )
                )
                    .map { responseConverter.convert(it) }
            }
    }

    /**
     * This uses the product update endpoint. The id of the favourite being replaced is sent in
     * the Id field, as for products.
     */
    override fun updateFavoriteGroup(settings: AvailableGroupSettings): Single<Response<StringValueResponse>> {
        // This matches updateFavoriteProduct except that oldGroupId fills id and group?.id fills
        // productGroupId. organizationId is passed by name here, while the create calls pass
        // partnerConfig by position.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.updateFavoriteProduct(
                    FavoriteProductUpdateRequest(
                        authInfo.userId,
                        id = settings.oldGroupId,
                        organizationId = partnerConfig,
                        personalCampaignSettingsId = settings.settings?.id,
                        productGroupId = settings.group?.id,
                        sessionId = authInfo.sessionId
                    )
                )
                    .map { responseConverter.convert(it) }
            }
    }

    /**
     * The favourite is identified only by its external id, together with the user and session ids.
     * Unlike create and update, no partnerConfig or settings id is sent.
     */
    override fun deleteFavoriteProduct(productExternalId: String): Single<Response<FavoriteProductDeleteResponse>> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.deleteFavoriteProduct(
                    FavoriteProductDeleteRequest(
                        authInfo.userId,
                        externalId = productExternalId,
                        sessionId = authInfo.sessionId
                    )
                )
                    .map { responseConverter.convert(it) }
            }
    }

    override fun getContact(): Single<Response<ProfileEntity>> {
        // Sends only the quoted session and user ids, with no partnerConfig.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.getContact(
                    authInfo.sessionIdWithQuotes,
                    authInfo.userIdWithQuotes
                )
                    .map { responseConverter.convert(it) }
            }
    }

    override fun getAvailableProducts(settings: SettingsModel): Single<Response<AvailableProductsResponse>> {
        // Sends no user id, only the session and partner. Each list id is quoted only when it is
        // present. For example, a null articleListId is sent as "" rather than a quoted value.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.getAvailableProducts(
                    authInfo.sessionIdWithQuotes,
                    partnerConfig.withQuotes(),
                    settings.articleListId?.withQuotes() ?: "",
                    settings.articleListExternalId?.withQuotes() ?: "",
                    ""
                )
                    .map { responseConverter.convert(it) }
            }
    }

    /**
     * The group and subgroup list ids share one slot, and the group id wins. For example, if
     * articleGroupListId is null and articleSubGroupListId is "7", the quoted "7" is sent. If both
     * are null, "" is sent. The external ids follow the same rule.
     */
    override fun getAvailableGroups(settings: SettingsModel): Single<Response<AvailableGroupsResponse>> {
        // Here the conversion runs on the outer Single after flatMap, not inside it. The result is
        // the same as in the other methods.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.getAvailableGroups(
                    authInfo.sessionIdWithQuotes,
                    partnerConfig.withQuotes(),
                    settings.articleGroupListId?.withQuotes() ?: settings.articleSubGroupListId?.withQuotes() ?: "",
                    settings.articleGroupListExternalId?.withQuotes() ?: settings.articleSubGroupListExternalId?.withQuotes() ?: "",
                    ""
                )
            }
            .map { responseConverter.convert(it) }
    }

    /**
     * The settings request needs only the quoted session id and partnerConfig.
     */
    override fun getSettings(): Single<Response<SettingsResponse>> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.getSettings(
                    authInfo.sessionIdWithQuotes,
                    partnerConfig.withQuotes()
                )
                    .map { responseConverter.convert(it) }
            }
    }

    override fun getExtendedAttribute(): Single<Response<ExtendedAttributeResponse>> {
        // Like getContact, this sends the quoted session and user ids and no partnerConfig.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                productApi.getExtendedAttribute(
                    authInfo.sessionIdWithQuotes,
                    authInfo.userIdWithQuotes
                )
                    .map { responseConverter.convert(it) }
            }
    }
}
