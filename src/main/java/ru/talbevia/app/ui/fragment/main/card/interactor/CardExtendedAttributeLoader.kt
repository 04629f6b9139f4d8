/*
 * Fetches the card's extended attributes from the API with the current session and user ids, and
 * turns each outcome into a Result pairing an error code with a card state. Auth info is read
 * inside fromCallable, so on subscription, and the API call follows through flatMap; thrown errors
 * become an ERROR Result.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.CardStateDelegate
import ru.talbevia.app.model.CardState
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.utils.model.UserError

class CardExtendedAttributeLoader @Inject constructor(
    private val appApiWorker: AppApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    /**
     * Any UserError other than NO_ERROR and ERROR makes both flags false.
     */
    data class Result(val userError: UserError, val cardAttribute: CardState) {
        val isSuccessful: Boolean get() = userError == UserError.NO_ERROR
        val isError: Boolean get() = userError == UserError.ERROR
    }

    private val stateDelegate = CardStateDelegate.INSTANCE

    fun loadCardState(isStateWithoutCard: Boolean): Single<Result> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }.flatMap {
            appApiWorker.getExtendedAttribute(
                it.sessionIdWithQuotes,
                it.userIdWithQuotes
            )
        }.map { response ->
            if (response.isSuccessful) {
                val state: CardState? = response.data.value?.let {
                    stateDelegate.toCardState(
                        attributes = it,
                        isStateWithoutCard = isStateWithoutCard
                    )
                }
                // A successful response with no data value falls back to WithoutCard.
                Result(UserError.NO_ERROR, state ?: CardState.WithoutCard)
            } else {
                val error = userErrorBuilder.fromApiError(response.error)
                Result(error, CardState.WithoutCard)
            }
        }
            .onErrorReturn {
                // Catches failures from auth loading, the call or the mapping. The state is still
                // derived from an empty attribute list, so isStateWithoutCard still applies.
                val state = stateDelegate.toCardState(
                    attributes = listOf(),
                    isStateWithoutCard = isStateWithoutCard
                )
                Result(UserError.ERROR, state)
            }
    }
}
