/*
 * Reads and clears cheques through ChequeDao, converted with ChequeMapper; getCheque and loadById
 * both read the DAO's single getCheque result.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Cheque
import ru.talbevia.db.repository.ChequeRepository
import ru.talbevia.db.room.dao.ChequeDao
import ru.talbevia.db.room.entity.ChequeEntity
import ru.talbevia.db.room.mapper.ChequeMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class ChequeRepositoryImpl @Inject constructor(
    chequeMapper: ChequeMapper,
    appDatabase: AppDatabase
) :
    ModelRepositoryImpl<Cheque, ChequeEntity, String>(appDatabase), ChequeRepository {

    override val mapper: ChequeMapper = chequeMapper
    override val dao: ChequeDao = appDatabase.chequeDao()

    /**
     * The !! throws if the mapper returns null for the list.
     */
    override fun getAll(): List<Cheque> = mapper.entityListToModelList(dao.getAll())!!

    /**
     * Returns null if the mapper does, while loadById turns the same case into a
     * NullPointerException via !!.
     */
    override fun getCheque(): Cheque? = mapper.entityToModel(dao.getCheque())

    override fun deleteAll() {
        dao.deleteAll()
    }

    // Returns the stored cheque regardless of the given id
    override fun loadById(id: String): Cheque = mapper.entityToModel(dao.getCheque())!!

}
