/*
 * Stores and reads cheque line items through ChequeItemDao, converting both ways with
 * ChequeItemMapper. Null results from the mapper are replaced with empty lists or a default
 * ChequeItem, so none of these methods throws on a null mapping. Items can also be read or deleted
 * per cheque by id.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.ChequeItem
import ru.talbevia.db.repository.ChequeItemRepository
import ru.talbevia.db.room.dao.ChequeItemDao
import ru.talbevia.db.room.entity.ChequeItemEntity
import ru.talbevia.db.room.mapper.ChequeItemMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

class ChequeItemRepositoryImpl @Inject constructor(
    chequeItemMapper: ChequeItemMapper,
    appDatabase: AppDatabase
) :
    ModelRepositoryImpl<ChequeItem, ChequeItemEntity, String>(appDatabase), ChequeItemRepository {

    override val mapper: ChequeItemMapper = chequeItemMapper
    override val dao: ChequeItemDao = appDatabase.chequeItemDao()

    override fun getAll(): List<ChequeItem> = mapper.entityListToModelList(dao.getAll()) ?: emptyList()

    override fun getAllByChequeId(id: String): List<ChequeItem> =
        mapper.entityListToModelList(dao.getChequeItemsByChequeId(id)) ?: emptyList()

    /**
     * A null mapping inserts an empty list instead of skipping the DAO call.
     */
    override fun save(items: List<ChequeItem>) {
        dao.insert(mapper.modelListToEntityList(items) ?: emptyList())
    }

    override fun deleteAllById(id: String) {
        dao.deleteChequeIdItems(id)
    }

    override fun deleteAll() {
        dao.deleteAll()
    }

    override fun loadById(id: String): ChequeItem = mapper.entityToModel(dao.getById(id)) ?: ChequeItem()

}
