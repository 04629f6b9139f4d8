/*
 * Asks the server to merge the locally stored card, as donor, into the card given by
 * acceptorCardId. If no card is stored, it succeeds without any network call. Otherwise it loads
 * auth info and sends a ReplaceCardRequest through replaceCards. Any failure is folded into a
 * Result carrying a UserError. The local card repository is not changed here.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.model.ReplaceCardRequest
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class CardsMerger @Inject constructor(
        private val appApiWorker: AppApiWorker,
        private val cardRepository: CardRepository,
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val authInfoRepository: AuthInfoRepository
) {

    /**
     * defer reads the stored card at subscription time rather than when mergeCards is called.
     * Having no donor card counts as success.
     */
    fun mergeCards(acceptorCardId: String): Single<Result> {
        return Single
                .defer {
                    val donorCard = cardRepository.loadCurrent()
                    if (donorCard != null) {
                        mergeCardsInternal(acceptorCardId, donorCard.id)
                    } else {
                        Single.just(Result(UserError.NO_ERROR))
                    }
                }
    }

    private fun mergeCardsInternal(acceptorCardId: String, donorCardId: String): Single<Result> {
        return Single
                .fromCallable { authInfoRepository.loadCurrent() }
                .observeOn(AppSchedulers.network())
                .flatMap { authInfo ->
                    val request =  ReplaceCardRequest().apply {
                        // The plain sessionId is used here, whereas the card fetch in CardLoader
                        // passes quoted session and user ids.
                        sessionId = authInfo.sessionId
                        cardDonorId = donorCardId
                        cardAccepterId = acceptorCardId
                    }
                    appApiWorker.replaceCards(request)
                }
                .map { Result(UserError.NO_ERROR) }
                .onErrorReturn { throwable -> Result(userErrorBuilder.fromThrowable(throwable)) }
    }

    data class Result(val userError: UserError) {

        val isSuccessful: Boolean get() = userError == UserError.NO_ERROR

    }
}
