/*
 * Stores one shop filter per user in a table keyed by Long ids. UserShopFilterDao reads rows by id
 * or by userId, and UserShopFilterMapper turns them into models. getOrCreateByUser reads first and
 * inserts only when nothing usable is found, then reads again. Its insert comes from the
 * ModelRepositoryWithLongId base class.
 */
package ru.talbevia.shops.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.room.repository.base.ModelRepositoryWithLongId
import ru.talbevia.shops.db.AppDatabase
import ru.talbevia.shops.db.entity.UserShopFilterEntity
import ru.talbevia.shops.db.repository.UserShopFilterRepository
import ru.talbevia.shops.db.room.dao.UserShopFilterDao
import ru.talbevia.shops.db.room.mapper.UserShopFilterMapper
import ru.talbevia.shops.db.room.model.UserShopFilter

@Singleton
class UserShopFilterRepositoryImpl @Inject constructor(
    userShopFilterMapper: UserShopFilterMapper,
    appDatabase: AppDatabase
) : ModelRepositoryWithLongId<UserShopFilter, UserShopFilterEntity>(appDatabase), UserShopFilterRepository {

    override val dao: UserShopFilterDao = appDatabase.userShopFilterDao()
    override val mapper: UserShopFilterMapper = userShopFilterMapper

    override fun loadById(id: Long): UserShopFilter {
        // Throws NullPointerException when the mapper returns null for this id.
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getFilterByUser(userId: String): UserShopFilter {
        // Unlike getOrCreateByUser, this creates nothing: a missing or unmappable filter makes the
        // !! throw.
        return mapper.entityToModel(dao.getByUser(userId))!!
    }

    override fun getOrCreateByUser(userId: String): UserShopFilter {
        dao.getByUser(userId)?.let {
            // The inner return exits the whole method as soon as a stored filter maps to a model.
            mapper.entityToModel(it)?.let { return it }
        }

        // No stored filter for this user yet: create and persist an empty one
        UserShopFilter().also {
            it.userId = userId
            insert(it)
        }

        // Reads the row back after insert, so the caller gets the stored version rather than the
        // unsaved object. The !! throws if that read still yields nothing mappable.
        return mapper.entityToModel(dao.getByUser(userId))!!
    }
}
