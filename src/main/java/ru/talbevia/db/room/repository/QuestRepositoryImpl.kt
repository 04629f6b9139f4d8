/*
 * Gives access to stored quests and their status. Status writes go straight to QuestDao, and reads
 * pass QuestEntity rows through QuestMapper into Quest models. The Rx methods turn the DAO's
 * reactive sources into Observables, so subscribers receive counts and lists as they are emitted.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Quest
import ru.talbevia.db.repository.QuestRepository
import ru.talbevia.db.room.dao.QuestDao
import ru.talbevia.db.room.entity.QuestEntity
import ru.talbevia.db.room.mapper.QuestMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class QuestRepositoryImpl @Inject constructor(
    questMapper: QuestMapper,
    appDatabase: AppDatabase
) : ModelRepositoryImpl<Quest, QuestEntity, String>(appDatabase), QuestRepository {

    override val mapper: QuestMapper = questMapper
    override val dao: QuestDao = appDatabase.questDao()

    /**
     * Объект по идентификатору
     * @return объект Quest
     */
    override fun loadById(id: String): Quest =
        mapper.entityToModel(dao.getById(id))!!

    override fun setStatus(id: String, newStatus: Int) {
        dao.setStatus(id, newStatus)
    }

    /**
     * Uses !!, so a null from the mapper for the current-status row throws NullPointerException
     * rather than returning nothing.
     */
    override fun getByCurrentStatus(): Quest =
        mapper.entityToModel(dao.getByCurrentStatus())!!

    override fun getCountStatusCodeRX(): Observable<Long> =
        dao.getCountStatusCodeRX().toObservable()

    /**
     * A single blocking read of the count, unlike getCountStatusCodeRX, which keeps emitting.
     */
    override fun getCountStatusCode(): Long =
        dao.getCountStatusCode()

    /**
     * Список всех объектов
     * @return список заданий Quest
     */
    override fun getAll(): List<Quest> =
        mapper.entityListToModelList(dao.getAll())!!

    /**
     * Each emitted entity list is mapped inside the stream. A null from the mapper throws through
     * !!, and RxJava delivers that as onError, ending the stream.
     */
    override fun getAllRx(): Observable<List<Quest>> =
        dao.getAllRx().map { it: List<QuestEntity> -> mapper.entityListToModelList(it)!! }.toObservable()

    /**
     * Удалить  все объекты
     */
    override fun deleteAllNew() {
        dao.deleteAll()
    }

}
