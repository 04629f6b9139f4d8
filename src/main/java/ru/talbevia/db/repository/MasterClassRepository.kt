/*
 * Declares Promotion storage keyed by String, with the same new-entry list, flag, Observable count
 * and delete calls as BonesRepository and StockRepository.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.base.ModelRepository

interface MasterClassRepository : ModelRepository<Promotion, String> {
    fun getAll(): List<Promotion>

    fun getAllNew(): List<Promotion>
    fun updateSignNew(id: String, isNew: Boolean)
    fun getCountNewRX(): Observable<Long>
    fun deleteAllNew()
    fun deleteAll()
}
