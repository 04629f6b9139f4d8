/*
 * Loads the list of available products, reading from the remote API when the search text is empty
 * and from the stored copy when it is not. Network results are converted to entities and saved
 * through the repository before use, then every path maps entities to models and filters them by
 * name.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.api.mapper.AvailableProductMapper
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity
import ru.talbevia.favoriteproducts.model.AvailableProduct
import ru.talbevia.favoriteproducts.model.SettingsModel

class AvailableProductsInteractor @Inject constructor(
    private val mapper: AvailableProductMapper,
    private val repository: RemoteRepository
) {

    fun load(searchText: String, settings: SettingsModel): Single<List<AvailableProduct>> {
        return Single.defer {
            // Inside defer, the branch and the local read run only at subscription.
            if (searchText.isNotEmpty()) getFromLocal() else getFromNetwork(settings)
        }
            .map { mapper.fromEntityListToModel(it) }
            .map { products ->
                products.filter {
                    // Matching ignores case: "milk" keeps "Skim Milk". An empty search text keeps
                    // every product.
                    it.name.lowercase().contains(searchText.lowercase())
                }
            }
    }

    /**
     * Whatever retainAvailableProducts emits is what load maps, not the raw converted list.
     */
    private fun getFromNetwork(settings: SettingsModel): Single<List<AvailableProductEntity>> {
        return repository.getAvailableProducts(settings)
            .map { mapper.fromResponseListToEntityList(it) }
            .flatMap { repository.retainAvailableProducts(it) }
    }

    private fun getFromLocal(): Single<List<AvailableProductEntity>> {
        return Single.just(repository.getAvailableProductsFromDB())
    }
}
