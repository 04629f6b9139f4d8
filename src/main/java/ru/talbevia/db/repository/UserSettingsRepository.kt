/*
 * Declares UserSettings storage keyed by String, with a nullable lookup by id, an Observable of
 * the same record, and clearing.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.UserSettings
import ru.talbevia.db.repository.base.ModelRepository

interface UserSettingsRepository : ModelRepository<UserSettings, String> {

    fun getById(id: String): UserSettings?

    fun getByIdObservable(id: String): Observable<UserSettings>

    fun deleteAll()
}
