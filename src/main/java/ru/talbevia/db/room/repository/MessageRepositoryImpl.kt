package ru.talbevia.db.room.repository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Message
import ru.talbevia.db.repository.MessageRepository
import ru.talbevia.db.room.dao.MessageDao
import ru.talbevia.db.room.entity.MessageEntity
import ru.talbevia.db.room.mapper.MessageMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

/**
 * Room-backed MessageRepository. loadById, getAll and getAllNew use !!, so a null from the mapper
 * surfaces as NullPointerException. getCountNewMessageRX converts the DAO stream to an Observable.
 */
@Singleton
class MessageRepositoryImpl @Inject constructor(
    messageMapper: MessageMapper,
    dataBase: AppDatabase
) : ModelRepositoryImpl<Message, MessageEntity, String>(dataBase), MessageRepository {

    override val mapper: MessageMapper = messageMapper
    /**
     * Initialized after the ModelRepositoryImpl constructor, so it is unset while that constructor
     * runs.
     */
    override val dao : MessageDao = dataBase.messageDao()

    /**
     * Объект по идентификатору
     * @return объект Message
     */
    override fun loadById(id: String): Message =
        mapper.entityToModel(dao.getById(id))!!

    /**
     * Список всех объектов
     * @return список сообщений Message
     */
    override fun getAll(): List<Message> =
        mapper.entityListToModelList(dao.getAll())!!


    /**
     * Список новых сообщений
     * @return список сообщений с признаком = true
     */
    override  fun getAllNew(): List<Message> =
        mapper.entityListToModelList(dao.getAllNew())!!

    /**
     * Количество новых сообщений
     * @return Long количество новых сообщений
     */
    override fun getCountNewMessageRX(): Observable<Long> =
        dao.getCountNewMessageRX().toObservable()

    /**
     * Удалить  все объекты с признаком новый сообщения
     */
    override fun deleteAllNew() {
        // Removes only the rows flagged as new; deleteAll below clears every message.
        dao.deleteAllNew()
    }

    /**
     * Удалить  все объекты
     */
    override fun deleteAll() {
        dao.deleteAll()
    }

}
