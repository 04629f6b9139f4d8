/*
 * Room-backed profile repository that pairs ProfileDao with ProfileMapper, so each read loads an
 * entity and maps it to a Profile. Generic behaviour comes from ModelRepositoryWithLongId, which
 * receives the database and uses the dao and mapper overridden here.
 */
package ru.talbevia.profile.db.room.repository

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.room.repository.base.ModelRepositoryWithLongId
import ru.talbevia.profile.db.repository.ProfileRepository
import ru.talbevia.profile.db.room.ProfileDataBase
import ru.talbevia.profile.db.room.dao.ProfileDao
import ru.talbevia.profile.db.room.entity.ProfileEntity
import ru.talbevia.profile.db.room.mapper.ProfileMapper
import ru.talbevia.profile.model.Profile

@Singleton
class ProfileRepositoryImpl @Inject constructor(
    profileMapper: ProfileMapper,
    profileDataBase: ProfileDataBase
) :
    ModelRepositoryWithLongId<Profile, ProfileEntity>(profileDataBase), ProfileRepository {

    override val dao: ProfileDao = profileDataBase.profileDao()
    override val mapper: ProfileMapper = profileMapper

    /**
     * !! turns a null mapping result into a NullPointerException, so callers must pass an id whose
     * row exists.
     */
    override fun loadById(id: Long): Profile = mapper.entityToModel(dao.getById(id))!!

    /**
     * Each emitted entity is mapped; if a mapping result is null, the throw inside map reaches
     * subscribers as onError.
     */
    override fun loadCurrentRX(): Flowable<Profile> =
        dao.loadCurrentRX().map { mapper.entityToModel(it)!! }

    override fun loadCurrent(): Profile? = mapper.entityToModel(dao.loadCurrent())

    override fun deleteAll() = dao.deleteAll()

}
