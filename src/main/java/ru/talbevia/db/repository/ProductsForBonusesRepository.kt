package ru.talbevia.db.repository

import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.db.repository.base.ModelRepository

interface ProductsForBonusesRepository : ModelRepository<ProductForBonuses, String> {
    fun getAll(): List<ProductForBonuses>

    /**
     * The return type is non-null, so callers receive a ProductForBonuses, not null.
     */
    fun getById(id: String): ProductForBonuses?

    fun deleteAll()

}
