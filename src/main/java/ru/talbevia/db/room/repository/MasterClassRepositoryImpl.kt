/*
 * Serves the master-class subset of promotions from the PromotionDao and PromotionMapper shared
 * with BonesRepositoryImpl. Every list, count and bulk delete calls a master-class query, while
 * loadById and updateSignNew use the same id-based DAO calls as the stock repository.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.db.room.dao.PromotionDao
import ru.talbevia.db.room.entity.PromotionEntity
import ru.talbevia.db.room.mapper.PromotionMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class MasterClassRepositoryImpl @Inject constructor(
    promotionMapper: PromotionMapper,
    dataBase: AppDatabase
) :
    ModelRepositoryImpl<Promotion, PromotionEntity, String>(dataBase),
    MasterClassRepository {

    override val mapper: PromotionMapper = promotionMapper
    override val dao: PromotionDao = dataBase.promotionDao()

    /**
     * The !! throws NullPointerException when the mapper returns null.
     */
    override fun loadById(id: String): Promotion {
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getAll(): List<Promotion> {
        return mapper.entityListToModelList(dao.getAllMasterClass())!!
    }

    override fun getAllNew(): List<Promotion> {
        return mapper.entityListToModelList(dao.getAllNewMasterClass())!!
    }

    /**
     * Exposes the DAO's count of new master classes as an Observable.
     */
    override fun getCountNewRX(): Observable<Long> {
        return dao.getCountNewMasterClassRX().toObservable()
    }

    override fun updateSignNew(id: String, isNew: Boolean) {
        dao.updateSignNew(id, isNew)
    }

    override fun deleteAllNew() {
        dao.deleteAllNewMasterClass()
    }

    override fun deleteAll() {
        dao.deleteAllMasterClass()
    }

}
