/*
 * Supplies BaseSynchronizer hooks for messages. The remote message list is mapped into Message
 * models, and MessageRepository reads, inserts and deletes the stored copies. DataSynchronizer
 * runs this sync after clearing the selected shop and before the coupon sync.
 */
package ru.talbevia.app.domain.synchronize

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.MessageMapper
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.app.domain.synchronize.base.BaseSynchronizer
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Message
import ru.talbevia.db.repository.MessageRepository

class MessageSynchronizer @Inject constructor(
    private val messageRepository: MessageRepository,
    appPrefs: AppPrefs,
    appApiWorker: AppApiWorker,
    dbTransaction: DbTransaction
) : BaseSynchronizer<Message>(appPrefs, appApiWorker, dbTransaction) {

    private val messageMapper = MessageMapper.INSTANCE

    override fun save(modelList: List<Message>) {
        messageRepository.insert(modelList)
    }

    override fun getLocalList(): List<Message> = messageRepository.getAll()

    /**
     * Maps the entity list in the response's data.value; API errors pass through the Single
     * unchanged.
     */
    override fun designate(): Single<List<Message>> = appApiWorker.getMessages()
        .map { messageMapper.entityListToModelList(it.data.value) }

    override fun deleteAll() = messageRepository.deleteAll()
}
