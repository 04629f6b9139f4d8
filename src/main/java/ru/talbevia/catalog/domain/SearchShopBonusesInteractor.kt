/*
 * Searches a shop's bonuses in the local store alone, with no network call. Stored entities are
 * read on subscription, mapped to models, then filtered by product name.
 */
package ru.talbevia.catalog.domain

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.catalog.db.repository.CatalogRepository
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper
import ru.talbevia.catalog.model.ShopBonus

class SearchShopBonusesInteractor @Inject constructor(
    private val localRepository: CatalogRepository,
    private val mapper: ShopBonusesMapper
) {

    fun getShopBonuses(
        shopId: String,
        searchText: String
    ): Single<List<ShopBonus>> {
        return Single.fromCallable { localRepository.getShopBonuses(shopId) }
            .map { mapper.fromEntityListToModel(it) }
            .map { list ->
                list.filter { it.productName.lowercase().contains(searchText.lowercase()) }
            }
    }
}
