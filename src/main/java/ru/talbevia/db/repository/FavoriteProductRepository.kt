/*
 * Declares FavoriteProduct storage keyed by String, adding one call to list all and one to clear.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.db.repository.base.ModelRepository

interface FavoriteProductRepository : ModelRepository<FavoriteProduct, String> {
    fun getAll(): List<FavoriteProduct>
    fun deleteAll()
}
