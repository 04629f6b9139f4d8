/*
 * Declares RewardCollection storage keyed by String, offering the full list directly or as an
 * Observable, a non-null lookup by id, and clearing.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.RewardCollection
import ru.talbevia.db.repository.base.ModelRepository

interface RewardCollectionRepository : ModelRepository<RewardCollection, String> {

    fun getAll(): List<RewardCollection>
    fun getAllRx(): Observable<List<RewardCollection>>

    fun loadById(id: String): RewardCollection

    fun deleteAll()
}
