/*
 * Serves per-user settings with the same dao and mapper pattern as the other repositories. The
 * observable lookup first seeds a default row when none exists, so the stream has a row to emit.
 * Without a scope annotation, each injection can create a new instance.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable

import javax.inject.Inject

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.UserSettings
import ru.talbevia.db.repository.UserSettingsRepository
import ru.talbevia.db.room.dao.UserSettingsDao
import ru.talbevia.db.room.entity.UserSettingsEntity
import ru.talbevia.db.room.mapper.UserSettingsMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

class UserSettingsRepositoryImpl
@Inject
constructor(userSettingsMapper: UserSettingsMapper, appDatabase: AppDatabase) : ModelRepositoryImpl<UserSettings, UserSettingsEntity, String>(appDatabase), UserSettingsRepository {

    override val dao: UserSettingsDao
    override val mapper: UserSettingsMapper

    init {
        this.dao = appDatabase.userSettingsDao()
        this.mapper = userSettingsMapper
    }

    // loadById turns a null mapping into NullPointerException, while getById below returns it as
    // null.
    override fun loadById(id: String): UserSettings {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getById(id: String): UserSettings? {
        return mapper.entityToModel(dao.getById(id))
    }

    // The lookup and the possible insert run synchronously when the method is called, before any
    // subscription, on the caller's thread.
    override fun getByIdObservable(userId: String): Observable<UserSettings> {
        // Creates default settings for the user when none are stored yet
        if (dao.getById(userId) == null) {
            val settings = UserSettings()
            settings.id = userId
            dao.insert(mapper.modelToEntity(settings)!!)
        }
        // Each emitted entity is mapped to a model, and a null mapping throws.
        return dao.getByIdObservable(userId).map({ userSettings -> mapper.entityToModel(userSettings)!! })
    }

    override fun deleteAll() {
        dao.deleteAll()
    }
}
