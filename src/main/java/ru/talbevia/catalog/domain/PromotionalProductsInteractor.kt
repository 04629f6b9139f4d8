/*
 * Fetches a shop's categories, shop bonuses and shop details from the network for the current
 * user. Each chain first loads the current auth info when subscribed, then sends its ids with the
 * shop id to the API. Category and bonus responses are mapped to entities tagged with the shop id
 * and handed to the local repository. The entities that the repository emits are then mapped to
 * models, so callers get what the store returns rather than the raw response. The shop itself is
 * mapped straight from the response data and is not written locally here.
 */
package ru.talbevia.catalog.domain

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.catalog.api.CatalogApiWorker
import ru.talbevia.catalog.db.repository.CatalogRepository
import ru.talbevia.catalog.mapper.category.CategoryMapper
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper
import ru.talbevia.catalog.model.Category
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.mapper.ShopsMapper
import ru.talbevia.shops.db.repository.ShopsRepository
import ru.talbevia.shops.model.Shop
import ru.talbevia.utils.android.withQuotes

class PromotionalProductsInteractor @Inject constructor(
    private val apiRepository: CatalogApiWorker,
    private val localRepository: CatalogRepository,
    private val mapper: CategoryMapper,
    private val shopBonusesMapper: ShopBonusesMapper,
    private val shopRepository: ShopsRepository,
    private val shopApiWorker: ApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val apiShopsMapper: ShopsMapper
) {

    fun getCategories(shopId: String): Single<List<Category>> {
        // Wrapping loadCurrent in fromCallable delays the read until subscription. If it throws,
        // the Single fails with that error and no API call is made.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                apiRepository.getCategories(
                    authInfo.sessionIdWithQuotes,
                    authInfo.userIdWithQuotes,
                    shopId
                )
            }
            .map { mapper.fromResponseListToEntityList(it, shopId) }
            .flatMap { localRepository.retainCategories(shopId, it) }
            .map { mapper.fromEntityListToModel(it) }
    }

    fun getShopBonuses(shopId: String): Single<List<ShopBonus>> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo ->
                apiRepository.getShopBonuses(
                    authInfo.sessionIdWithQuotes,
                    authInfo.userIdWithQuotes,
                    shopId
                )
            }
            .map { shopBonusesMapper.fromResponseListToEntityList(it, shopId) }
            .flatMap { localRepository.retainShopBonuses(shopId, it) }
            .map { shopBonusesMapper.fromEntityListToModel(it) }
    }

    fun getShop(shopId: String): Single<Shop> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { shopApiWorker.getShopById(it.sessionIdWithQuotes, shopId.withQuotes()) }
            .map { apiShopsMapper.entityToModel(it.data) }
            // Looks up the stored shop on failure; the error is still passed on
            .doOnError { shopRepository.getById(shopId) }
    }
}
