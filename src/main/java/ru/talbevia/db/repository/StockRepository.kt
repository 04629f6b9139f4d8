/*
 * Declares Promotion storage keyed by String, with list-all, list-new, new-flag update, Observable
 * count of new entries and delete calls.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.base.ModelRepository

interface StockRepository : ModelRepository<Promotion, String> {
    fun getAll(): List<Promotion>
    fun getAllNew(): List<Promotion>
    fun updateSignNew( id : String, isNew: Boolean)
    fun getCountNewRX(): Observable<Long>
    fun deleteAllNew()
    fun deleteAll()
}
