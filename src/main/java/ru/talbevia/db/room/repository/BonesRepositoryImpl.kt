/*
 * Serves the stock subset of promotions: each read goes through stock-specific queries on the
 * shared PromotionDao, and PromotionMapper turns the results into Promotion models. The same DAO
 * and mapper also back MasterClassRepositoryImpl, so the two repositories differ in which queries
 * they call. New stock items can be counted as an Rx stream, listed, re-flagged or deleted, and
 * deleteAll clears stock rows through deleteAllStock.
 */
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

@Singleton
class BonesRepositoryImpl @Inject constructor(
    promotionMapper: PromotionMapper,
    dataBase: AppDatabase
) :
    ModelRepositoryImpl<Promotion, PromotionEntity, String>(dataBase),
    StockRepository {

    override val mapper: PromotionMapper = promotionMapper
    override val dao: PromotionDao = dataBase.promotionDao()


    /**
     * The !! turns a null from the mapper into a NullPointerException instead of returning null.
     */
    override fun loadById(id: String): Promotion {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getAll(): List<Promotion> {
        return mapper.entityListToModelList(dao.getAllStockList())!!
    }

    override fun getAllNew(): List<Promotion> {
        return mapper.entityListToModelList(dao.getAllNewStock())!!
    }

    override fun getCountNewRX(): Observable<Long> = dao.getCountNewStockRX().toObservable()

    override fun updateSignNew(id: String, isNew: Boolean) {
        dao.updateSignNew(id, isNew)
    }

    override fun deleteAllNew() {
        dao.deleteAllNewStock()
    }

    override fun deleteAll() {
        dao.deleteAllStock()
    }

}
