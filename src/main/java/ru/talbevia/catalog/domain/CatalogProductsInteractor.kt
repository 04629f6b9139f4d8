/*
 * Loads a shop category's products as domain models: in search mode straight from the local store,
 * otherwise from the network, with the fetched entities passed through the local repository's
 * retainProducts before use. Both paths then map entities to models and keep only names containing
 * the search text, ignoring case.
 */
package ru.talbevia.catalog.domain

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.catalog.api.CatalogApiWorker
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.db.repository.CatalogRepository
import ru.talbevia.catalog.mapper.products.ProductsMapper
import ru.talbevia.catalog.model.Product
import ru.talbevia.utils.android.withQuotes

class CatalogProductsInteractor @Inject
constructor(private val apiRepository: CatalogApiWorker,
            private val localRepository: CatalogRepository,
            private val mapper: ProductsMapper,
            private val authInfoRepository: AuthInfoRepository) {


    fun load(shopId: String, categoryId: String, searchText: String, isSearch: Boolean): Single<List<Product>> {

        // Auth info is read only on subscription, and is read even in search mode, where it goes
        // unused.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap { authInfo ->
                    when {
                        isSearch -> getFromLocal(shopId, categoryId)
                        else -> getFromNetwork(authInfo, shopId, categoryId)
                    }
                }
                .map(mapper::fromEntityListToModel).map {
                    // An empty searchText keeps every product, because "" is contained in any
                    // name.
                    it.filter { product -> product.name.lowercase().contains(searchText.lowercase()) }
                }
    }


    private fun getFromNetwork(authInfo: AuthInfo, shopId: String, categoryId: String): Single<List<ProductEntity>> {
        // Session and user ids pass through withQuotes before the request, and the response
        // entities are tagged with shopId and categoryId.
        return apiRepository.getProducts(authInfo.sessionId.withQuotes(),
                authInfo.userId.withQuotes(), shopId, categoryId).map { products ->
            mapper.fromResponseListToEntityList(products, shopId, categoryId)
        }.flatMap { localRepository.retainProducts(shopId, categoryId, it) }
    }

    private fun getFromLocal(shopId: String, categoryId: String): Single<List<ProductEntity>> {
        // Single.just runs the local query as soon as this method is called, which happens inside
        // the flatMap after auth info loads.
        return Single.just(localRepository.getProductsByCategoryAndShopId(shopId, categoryId))
    }
}
