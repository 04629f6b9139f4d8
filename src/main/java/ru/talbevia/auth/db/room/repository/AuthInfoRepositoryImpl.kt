/*
 * Room-backed AuthInfo storage. Each read goes through the DAO taken once from the auth database,
 * and the injected mapper turns entities into models. Clearing the table also resets the saved
 * favorite shop.
 */
package ru.talbevia.auth.db.room.repository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.auth.db.AuthDataBase
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.db.room.dao.AuthInfoDao
import ru.talbevia.auth.db.room.entity.AuthInfoEntity
import ru.talbevia.auth.db.room.mapper.AuthInfoMapper
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.db.room.repository.base.ModelRepositoryWithLongId

@Singleton
class AuthInfoRepositoryImpl @Inject constructor(
    authInfoMapper: AuthInfoMapper,
    authDataBase: AuthDataBase,
    private val preferencesService: FavoriteShopPreferencesService,
) : ModelRepositoryWithLongId<AuthInfo, AuthInfoEntity>
    (authDataBase), AuthInfoRepository {
    override val mapper: AuthInfoMapper = authInfoMapper
    override val dao: AuthInfoDao = authDataBase.authInfoDao()

    override fun loadById(id: Long): AuthInfo {
        // The !! throws NullPointerException whenever the mapped result is null.
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun loadCurrent(): AuthInfo? {
        return mapper.entityToModel(dao.loadCurrent())
    }

    override fun loadCurrentReact(): Single<AuthInfo> {
        // The read runs at subscription, not at call time; a null mapped result makes the Single
        // fail with an error instead of emitting.
        return Single.fromCallable { mapper.entityToModel(dao.loadCurrent()) }
    }

    override fun deleteAll() {
        // The favorite shop id is reset first, so it stays cleared even if the delete then throws.
        preferencesService.favoriteShopId = null
        dao.deleteAll()
    }
}
