/*
 * Declares Quest storage keyed by String: lookup by id or current status, an Int status setter,
 * and lists and status-code counts offered both directly and as Observables.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Quest
import ru.talbevia.db.repository.base.ModelRepository

interface QuestRepository : ModelRepository<Quest, String> {

    fun getByCurrentStatus(): Quest

    fun loadById(id: String): Quest

    fun setStatus(id: String, newStatus: Int)

    fun getAll(): List<Quest>

    fun getAllRx(): Observable<List<Quest>>

    fun getCountStatusCodeRX(): Observable<Long>
    fun getCountStatusCode(): Long

    fun deleteAllNew()

}
