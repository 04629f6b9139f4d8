/*
 * Adapts the Room club DAO to the ClubRepository interface, converting the entities and entity
 * lists that the DAO returns into ClubModel objects through ClubMapper. Blocking reads return a
 * list or a nullable model. Rx reads apply the same mapping to each Flowable emission. Update and
 * delete calls go straight to the DAO.
 */
package ru.talbevia.club.db.room.repository

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.club.db.ClubDataBase
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.club.db.room.dao.ClubDao
import ru.talbevia.club.db.room.mapper.ClubMapper
import ru.talbevia.club.db.room.model.ClubEntity
import ru.talbevia.club.model.ClubModel
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class ClubRepositoryImpl @Inject constructor(
    clubMapper: ClubMapper,
    clubDataBase: ClubDataBase
) : ModelRepositoryImpl<ClubModel, ClubEntity, String>(clubDataBase), ClubRepository {
    override val dao: ClubDao = clubDataBase.clubDao()
    override val mapper: ClubMapper = clubMapper

    /**
     * If the mapper returns null for an emitted entity, the non-null assertion throws inside map,
     * and the Flowable terminates with an error.
     */
    override fun getByIdRx(id: String): Flowable<ClubModel> = dao.getByIdRx(id).map { mapper.entityToModel(it)!! }

    override fun getById(id: String): ClubModel? = loadById(id)

    /**
     * Null when no club with this id is stored (the DAO yields null); getById inherits this.
     */
    override fun loadById(id: String): ClubModel? = mapper.entityToModel(dao.getById(id))

    /**
     * The assertion turns a null mapper result into an exception rather than passing a null list
     * on to callers.
     */
    override fun getAll(): List<ClubModel> = mapper.entityListToModelList(dao.getAll())!!

    override fun getAllForUser(): List<ClubModel> = mapper.entityListToModelList(dao.getAllForUser())!!

    override fun getAllRx(): Flowable<List<ClubModel>> = dao.getAllRx().map { mapper.entityListToModelList(it)!! }

    override fun getAllForUserRx(): Flowable<List<ClubModel>> = dao.getAllForUserRx().map { mapper.entityListToModelList(it)!! }

    /**
     * The two overloads differ only in whether settingId is passed on to the DAO.
     */
    override fun updateUserDiscount(id: String, discount: String, dateDiscount: Long, settingId: String?) = dao.updateUserDiscount(id, discount, dateDiscount, settingId)

    override fun updateUserDiscount(id: String, discount: String, dateDiscount: Long) = dao.updateUserDiscount(id, discount, dateDiscount)

    override fun updateListMember(id: String, isListMember: Boolean) = dao.updateListMember(id, isListMember)

    override fun deleteAll() = dao.deleteAll()
}
