/*
 * Passes bonus reads, saves and deletes straight to BonusDao and returns BonusEntity rows as they
 * are, with no mapper and no base repository class.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.repository.BonusRepository
import ru.talbevia.db.room.dao.BonusDao
import ru.talbevia.db.room.entity.BonusEntity

class BonusRepositoryImpl @Inject constructor(appDatabase: AppDatabase) : BonusRepository {

    private val dao: BonusDao = appDatabase.bonusDao()

    override fun getAll(): List<BonusEntity> {
        return dao.getAll()
    }

    override fun loadById(id: String): BonusEntity? {
        return dao.getById(id)
    }

    /**
     * Hands the whole list to the DAO in one call.
     */
    override fun save(items: List<BonusEntity>) {
        dao.save(items)
    }

    override fun deleteAll() {
        dao.deleteAll()
    }
}
