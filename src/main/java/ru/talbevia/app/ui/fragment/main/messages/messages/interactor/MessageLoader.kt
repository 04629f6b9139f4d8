/*
 * Fetches messages from the API, maps them, and replaces the stored messages with them inside
 * dbTransaction.callInTx. It then reads every stored message back and sorts them newest first.
 * onErrorReturn turns any failure in the chain into a Result with an empty list and the built user
 * error. The returned Single therefore emits a Result rather than an error for failures raised
 * inside the chain.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.MessageMapper
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Message
import ru.talbevia.db.repository.MessageRepository
import ru.talbevia.utils.model.UserError

class MessageLoader @Inject
constructor(
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val messageRepository: MessageRepository,
        private val dbTransaction: DbTransaction,
        private val appApiWorker: AppApiWorker) {

    private val messageMapper = MessageMapper.INSTANCE

    fun load(): Single<Result> {
        return appApiWorker.getMessages()
                .map { messagesDto ->
                    val messageList = messageMapper.entityListToModelList(messagesDto.data.value)
                    // The list that store returns is not used by the next step, which reads the
                    // whole repository again.
                    return@map dbTransaction.callInTx {
                        store(messageList)
                    }
                }
                .flatMap { Single.fromCallable { messageRepository.getAll() } }
                .map {
                    // Null dateCreated values compare lowest, so descending order puts undated
                    // messages last.
                    Result(it.sortedByDescending { it.dateCreated },
                            UserError.NO_ERROR)
                }
                .onErrorReturn {
                    Result(emptyList(),
                            userErrorBuilder.fromThrowable(it))
                }
    }

    internal fun store(messageList: List<Message>): List<Message> {
        // This is a full replace: messages missing from the response are removed, and an empty
        // response leaves the table empty.
        messageRepository.deleteAll()
        messageRepository.insert(messageList)
        return messageList
    }

    // isSuccessful defaults to whether userError equals NO_ERROR.
    class Result(val messageList: List<Message>,
                 val userError: UserError,
                 val isSuccessful: Boolean = userError == UserError.NO_ERROR)
}
