/*
 * Exposes stored medals as Medal models. Each read first fetches MedalEntity rows from the
 * MedalDao taken from AppDatabase, then converts them with MedalMapper.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Medal
import ru.talbevia.db.repository.MedalRepository
import ru.talbevia.db.room.dao.MedalDao
import ru.talbevia.db.room.entity.MedalEntity
import ru.talbevia.db.room.mapper.MedalMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class MedalRepositoryImpl @Inject constructor(
    medalMapper: MedalMapper,
    appDatabase: AppDatabase
) : ModelRepositoryImpl<Medal, MedalEntity, String>(appDatabase), MedalRepository {

    override val mapper: MedalMapper = medalMapper
    /**
     * dao has no initializer, so the init block below must assign it exactly once. The constructor
     * parameter appDatabase is still in scope there.
     */
    override val dao: MedalDao

    init {
        this.dao = appDatabase.medalDao()
    }

    /**
     * Объект по идентификатору
     * @return объект Medal
     */
    override fun loadById(id: String): Medal =
        mapper.entityToModel(dao.getById(id))!!

    /**
     * Список всех объектов
     * @return список медалей Medal
     */
    override fun getAll(): List<Medal> =
        mapper.entityListToModelList(dao.getAll())!!

    /**
     * Удалить все объекты
     */
    override fun deleteAll() {
        dao.deleteAll()
    }

}
