/*
 * Declares Promotion storage keyed by String, adding calls that list, flag, count as an Observable
 * and delete entries marked new.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.base.ModelRepository

interface BonesRepository : ModelRepository<Promotion, String> {
    fun getAll(): List<Promotion>

    fun getAllNew(): List<Promotion>
    fun updateSignNew(id: String, isNew: Boolean)
    fun getCountNewRX(): Observable<Long>
    fun deleteAllNew()
    fun deleteAll()
}
