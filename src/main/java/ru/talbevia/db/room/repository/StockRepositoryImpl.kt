package ru.talbevia.db.room.repository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.StockRepository
import ru.talbevia.db.room.dao.PromotionDao
import ru.talbevia.db.room.entity.PromotionEntity
import ru.talbevia.db.room.mapper.PromotionMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

/**
 * StockRepository over the same PromotionDao and PromotionMapper as PromotionRepositoryImpl. It
 * reads and deletes through the stock-specific queries, so its getAll and deleteAll are not the
 * DAO's getAll and deleteAll.
 */
@Singleton
class StockRepositoryImpl @Inject constructor(
    promotionMapper: PromotionMapper,
    dataBase: AppDatabase
) : ModelRepositoryImpl<Promotion, PromotionEntity, String>(dataBase), StockRepository {

    override val mapper: PromotionMapper = promotionMapper
    override val dao: PromotionDao = dataBase.promotionDao()

    /**
     * Объект по идентификатору
     * @return объект Promotion
     */
    override fun loadById(id: String): Promotion =
        mapper.entityToModel(dao.getById(id))!!

    /**
     * Список всех акций
     * @return список акций Promotion
     */
    override fun getAll(): List<Promotion> =
        mapper.entityListToModelList(dao.getAllStockList())!!

    /**
     * Список новых акций
     * @return список акций с признаком == true
     */
    override fun getAllNew(): List<Promotion> =
        mapper.entityListToModelList(dao.getAllNewStock())!!

    /**
     * количество новых акций
     * @return количество акций с признаком == true
     */
    override fun getCountNewRX(): Observable<Long> =
        dao.getCountNewStockRX().toObservable()

    /**
     * Обновление признака новой акции
     */
    override fun updateSignNew(id: String, isNew: Boolean) {
        // Sets or clears the new flag of one promotion, which getAllNew, getCountNewRX and
        // deleteAllNew select on.
        dao.updateSignNew(id, isNew)
    }

    /**
     * Удалить все новые акции
     */
    override fun deleteAllNew() {
        dao.deleteAllNewStock()
    }

    /**
     * Удалить  все объекты
     */
    override fun deleteAll() {
        dao.deleteAllStock()
    }

}
