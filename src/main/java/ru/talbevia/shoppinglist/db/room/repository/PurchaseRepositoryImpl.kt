/*
 * Room-backed purchase repository: reads fetch entities from PurchaseDao and turn them into
 * PurchaseModel objects through PurchaseMapper, while deletes go straight to the DAO. The DAO and
 * mapper are fixed at construction and fill the members that ModelRepositoryImpl declares. Every
 * read asserts the mapper result with !!, so a null result throws NullPointerException instead of
 * reaching the caller.
 */
package ru.talbevia.shoppinglist.db.room.repository

import javax.inject.Inject
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.shoppinglist.db.ModuleDatabase
import ru.talbevia.shoppinglist.db.repository.PurchaseRepository
import ru.talbevia.shoppinglist.db.room.dao.PurchaseDao
import ru.talbevia.shoppinglist.db.room.entity.PurchaseEntity
import ru.talbevia.shoppinglist.db.room.mapper.PurchaseMapper
import ru.talbevia.shoppinglist.db.room.mapper.purchaseMapper
import ru.talbevia.shoppinglist.model.PurchaseModel

class PurchaseRepositoryImpl @Inject constructor(moduleDatabase: ModuleDatabase)
    : ModelRepositoryImpl<PurchaseModel, PurchaseEntity, String>(moduleDatabase), PurchaseRepository {

    /**
     * The DAO is fetched once, at construction, and shared by every call through the dao property.
     */
    override val dao: PurchaseDao = moduleDatabase.purchaseDao()
    /**
     * Points at the single shared top-level purchaseMapper instance rather than building one per
     * repository.
     */
    override val mapper: PurchaseMapper = purchaseMapper

    override fun loadById(id: String): PurchaseModel {
        // If the mapper returns null for this id, the !! throws NullPointerException.
        return mapper.entityToModel(dao.getById(id))!!
    }

    override fun getAllByPurchaseListId(id: String): List<PurchaseModel> {
        return mapper.entityListToModelList(dao.getAllByPurchaseListId(id))!!
    }

    override fun getAllPurchases(): List<PurchaseModel> {
        return mapper.entityListToModelList(dao.getAllPurchases())!!
    }

    override fun deleteAllByPurchaseListId(id: String) {
        dao.deleteAllByPurchaseListId(id)
    }

    override fun deleteAll() {
        dao.deleteAll()
    }

    override fun deleteById(id: String) {
        dao.deleteById(id)
    }

}
