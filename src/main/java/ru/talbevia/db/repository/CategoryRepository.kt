/*
 * Declares Category storage keyed by String, with a list call, a Single lookup by id, and
 * clearing.
 */
package ru.talbevia.db.repository

import io.reactivex.Single

import ru.talbevia.db.model.Category
import ru.talbevia.db.repository.base.ModelRepository

interface CategoryRepository : ModelRepository<Category, String> {
    fun getAll(): List<Category>
    fun getByIdRX(id: String): Single<Category>

    fun deleteAll()
}
