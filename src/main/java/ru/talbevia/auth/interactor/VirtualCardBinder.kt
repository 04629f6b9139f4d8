/*
 * Sends three card requests to the auth API. Each loads the current AuthInfo, fills a request from
 * its session and user ids, and calls AuthApiWorker after switching to the network scheduler.
 * bindVirtualCard and checkCard turn any failure into a Result holding a UserError, while bindCard
 * passes the raw response and errors to the caller.
 */
package ru.talbevia.auth.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.BindCardRequest
import ru.talbevia.auth.api.model.BindCardResponse
import ru.talbevia.auth.api.model.BindVirtualCardRequest
import ru.talbevia.auth.api.model.CheckingCardRequest
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class VirtualCardBinder @Inject constructor(
    private val authApiWorker: AuthApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: UserErrorBuilder) {

    fun bindVirtualCard(): Single<Result> {
        // loadCurrent runs on the subscribing thread, because observeOn below only moves the later
        // steps to the network scheduler.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .observeOn(AppSchedulers.network())
                .flatMap { authInfo ->
                    val request = BindVirtualCardRequest().also {
                        it.contactId = authInfo.userId
                        it.sessionId = authInfo.sessionId
                    }
                    authApiWorker.bindVirtualCard(request)
                }
                .map { Result(UserError.NO_ERROR, it.id) }
                .onErrorReturn {
                    // Errors from loading AuthInfo and from the API call both end up here, so this
                    // Single never errors and cardId is null on this path.
                    val e = userErrorBuilder.fromThrowable(it)
                    Result(e, null)
                }
    }

    fun checkCard(cardNumber: String): Single<Result> {
       return Single.fromCallable { authInfoRepository.loadCurrent() }
               .observeOn(AppSchedulers.network())
               .flatMap { authInfo ->
                val request = CheckingCardRequest().also {
                    // Unlike the two bind requests, this one sets no contactId, so only the
                    // session and the card number are sent.
                    it.sessionId = authInfo.sessionId
                    it.cardNumber = cardNumber
                }
                authApiWorker.checkCard(request)
               }
               .map { Result(UserError.NO_ERROR, it.id) }
               .onErrorReturn {
                   val e = userErrorBuilder.fromThrowable(it)
                   Result(e, null)
               }
    }

    /**
     * There is no onErrorReturn here, so load or network failures reach the subscriber as errors
     * and the response is not converted.
     */
    fun bindCard(cardNumber: String, pinCode: String): Single<BindCardResponse> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .observeOn(AppSchedulers.network())
                .flatMap { authInfo ->
                    val request = BindCardRequest().also {
                        it.contactId = authInfo.userId
                        it.sessionId = authInfo.sessionId
                        it.cardNumber = cardNumber
                        it.pinCode = pinCode
                    }
                    authApiWorker.bindCard(request)
                }
    }

    /**
     * isSuccessful depends on userError alone, so Result(NO_ERROR, null) still counts as
     * successful.
     */
    data class Result(
            val userError: UserError,
            val cardId: String?) {

        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }
}
