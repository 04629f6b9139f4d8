package ru.talbevia.db.repository

import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.db.repository.base.ModelRepository

interface ProductsForBonusesRepository : ModelRepository<ProductForBonuses, String> {
    fun getAll(): List<ProductForBonuses>

    /**
     * Returns null when no such product is stored; callers check for it.
     */
    fun getById(id: String): ProductForBonuses?

    fun deleteAll()

}
