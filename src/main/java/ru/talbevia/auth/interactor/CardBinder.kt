/*
 * Wraps three card operations (binding, checking and replacing a card) as RxJava Singles that turn
 * errors into result values. Each method reads the current auth record from AuthInfoRepository on
 * subscription and switches to the network scheduler. It then builds a request from that record's
 * session data plus the caller's arguments and maps the API response to a result object. An error
 * from the load or the call becomes a result holding the UserError from UserErrorBuilder and a
 * null id, so callers check isSuccessful().
 */
package ru.talbevia.auth.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.BindCardRequest
import ru.talbevia.auth.api.model.CheckingCardRequest
import ru.talbevia.auth.api.model.ReplaceCardRequest
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class CardBinder @Inject
constructor(
        private val authApiWorker: AuthApiWorker,
        private val authInfoRepository: AuthInfoRepository,
        private val userErrorBuilder: UserErrorBuilder
) {

    // Outcome of bindCard and checkCard: cardId is the response id on success and null whenever
    // userError is set.
    data class Result(
            val userError: UserError,
            val cardId: String?
    ) {
        fun isSuccessful(): Boolean = userError == UserError.NO_ERROR
    }

    // Outcome of replaceCard: cardDonorId is taken from the response, not echoed from the
    // argument.
    data class ResultReplaceCard(
            val userError: UserError,
            val cardDonorId: String?
    ) {
        fun isSuccessful(): Boolean = userError == UserError.NO_ERROR
    }

    // loadCurrent runs on whatever thread subscribes, because observeOn only moves the later
    // request building and API call onto the network scheduler.
    fun bindCard(cardNumber: String, pinCode: String) = Single.fromCallable { authInfoRepository.loadCurrent() }
            .observeOn(AppSchedulers.network())
            .flatMap {
                authApiWorker.bindCard(
                        BindCardRequest().also { request ->
                            request.contactId = it.userId
                            request.sessionId = it.sessionId
                            request.cardNumber = cardNumber
                            request.pinCode = pinCode
                        }
                )
            }
            .map { Result(userError = UserError.NO_ERROR, cardId = it.id) }
            .onErrorReturn {
                // This catches failures from both the repository load and the bind call, so the
                // Single emits a Result instead of signalling onError.
                Result(
                        userError = userErrorBuilder.fromThrowable(it),
                        cardId = null
                )
            }

    fun checkCard(cardNumber: String) = Single.fromCallable { authInfoRepository.loadCurrent() }
            .observeOn(AppSchedulers.network())
            .flatMap {
                // Unlike binding, the check request carries only the session id and card number,
                // with no contact id or PIN.
                authApiWorker.checkCard(
                        CheckingCardRequest().also { request ->
                            request.sessionId = it.sessionId
                            request.cardNumber = cardNumber
                        }
                )
            }
            .map { Result(userError = UserError.NO_ERROR, cardId = it.id) }
            .onErrorReturn {
                Result(
                        userError = userErrorBuilder.fromThrowable(it),
                        cardId = null
                )
            }

    fun replaceCard(cardDonorId: String, cardDoneeId: String) = Single.fromCallable { authInfoRepository.loadCurrent() }
            .observeOn(AppSchedulers.network())
            .flatMap {
                authApiWorker.replaceCard(
                        ReplaceCardRequest().also { request ->
                            request.sessionId = it.sessionId
                            // The donor and donee ids are passed through unchanged from the
                            // caller.
                            request.cardDonorId = cardDonorId
                            request.cardDoneeId = cardDoneeId
                        }
                )
            }
            .map { ResultReplaceCard(userError = UserError.NO_ERROR, cardDonorId = it.cardDonorId) }
            .onErrorReturn {
                ResultReplaceCard(
                        userError = userErrorBuilder.fromThrowable(it),
                        cardDonorId = null
                )
            }
}
