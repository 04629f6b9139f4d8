/*
 * Gives the detail screen a lookup of one bonus product in the local repository by its id.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor

import javax.inject.Inject
import ru.talbevia.db.repository.ProductsForBonusesRepository

class ProductsForBonusesDetailLoader @Inject constructor(
    private val productsForBonusesRepository: ProductsForBonusesRepository
) {

    fun loadFromCacheById(id: String) = productsForBonusesRepository.getById(id)
}
