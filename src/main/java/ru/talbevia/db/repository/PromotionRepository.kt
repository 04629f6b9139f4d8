/*
 * Declares Promotion storage keyed by String, adding only list-all and delete-all calls.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.base.ModelRepository

interface PromotionRepository : ModelRepository<Promotion, String> {

    fun getAll(): List<Promotion>

    fun deleteAll()
}
