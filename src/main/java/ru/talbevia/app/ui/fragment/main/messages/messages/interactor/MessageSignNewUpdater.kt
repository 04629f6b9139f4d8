/*
 * Clears the isNew flag on every message that getAllNew returns and writes them back within one
 * dbTransaction call. This runs lazily as a Completable when subscribed.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.interactor

import io.reactivex.Completable

import javax.inject.Inject

import ru.talbevia.db.DbTransaction
import ru.talbevia.db.repository.MessageRepository

class MessageSignNewUpdater @Inject
constructor(internal val messageRepository: MessageRepository,
            private val dbTransaction: DbTransaction) {

    fun reset(): Completable {
        return Completable.fromAction({
            dbTransaction.callInTx {
                val messageList = messageRepository.getAllNew()
                messageList.forEach {
                    it.isNew = false
                }
                messageRepository.update(messageList)
            }
        })
    }
}
