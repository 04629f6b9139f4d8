/*
 * Serves Promotion models from storage. PromotionDao returns PromotionEntity rows, and
 * PromotionMapper converts them: single rows through entityToModel, lists through
 * entityListToModelList.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.PromotionRepository
import ru.talbevia.db.room.dao.PromotionDao
import ru.talbevia.db.room.entity.PromotionEntity
import ru.talbevia.db.room.mapper.PromotionMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class PromotionRepositoryImpl @Inject constructor(
    promotionMapper: PromotionMapper,
    dataBase: AppDatabase
) : ModelRepositoryImpl<Promotion, PromotionEntity, String>(dataBase), PromotionRepository {

    /**
     * Because loadById and getAll apply !!, a null from this mapper reaches the caller as a
     * NullPointerException.
     */
    override val mapper: PromotionMapper = promotionMapper
    /**
     * Taken from the constructor's AppDatabase when the instance is built, and kept as a val for
     * its lifetime.
     */
    override val dao : PromotionDao = dataBase.promotionDao()

    /**
     * Объект по идентификатору
     * @return объект Promotion
     */
    override fun loadById(id: String): Promotion =
        mapper.entityToModel(dao.getById(id))!!

    /**
     * Список всех объектов
     * @return список акций Promotion
     */
    override fun getAll(): List<Promotion> =
        mapper.entityListToModelList(dao.getAll())!!


    /**
     * Удалить  все объекты
     */
    override fun deleteAll() {
        dao.deleteAll()
    }

}
