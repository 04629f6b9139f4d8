/*
 * Declares a second repository over RewardCollection, keyed by String, with list, non-null lookup
 * by id and clear calls.
 */
package ru.talbevia.db.repository

import ru.talbevia.db.model.RewardCollection
import ru.talbevia.db.repository.base.ModelRepository

interface RewardQuestRepository : ModelRepository<RewardCollection, String> {
    fun getAll(): List<RewardCollection>

    fun loadById(id: String): RewardCollection

    fun deleteAll()
}
