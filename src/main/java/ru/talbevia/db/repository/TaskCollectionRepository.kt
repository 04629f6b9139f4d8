/*
 * Declares TaskCollection storage keyed by String, with plain, new-only and sorted lists, lookup
 * by id directly or as an Observable, an Observable count of new entries, and clearing.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.TaskCollection
import ru.talbevia.db.repository.base.ModelRepository

interface TaskCollectionRepository : ModelRepository<TaskCollection, String> {
    fun getAll(): List<TaskCollection>

    fun getAllNew(): List<TaskCollection>

    fun loadById(id: String): TaskCollection

    fun getAllSort(): List<TaskCollection>

    fun getCountNewRX(): Observable<Long>

    fun loadByIdRx(id: String): Observable<TaskCollection>

    fun deleteAll()
}
