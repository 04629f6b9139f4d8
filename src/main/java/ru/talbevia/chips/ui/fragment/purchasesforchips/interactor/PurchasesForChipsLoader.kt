/*
 * Loads the signed-in user's chip balance and chip purchases as RxJava Singles. On subscription,
 * each call reads the current auth info and passes its session and user ids to ChipsApiWorker. The
 * mapped response is wrapped in a result that carries UserError.NO_ERROR. Any failure in the chain
 * becomes a result with the built UserError and default or null data, so callers check
 * isSuccessful instead of handling onError.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.chips.api.ChipsApiWorker
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper
import ru.talbevia.chips.model.ProfileBalanceChips
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.utils.model.UserError

/**
 * This balance is reported when the response has no entry or no active balance.
 */
private const val UNDEFINED_BALANCE = 0.0

class PurchasesForChipsLoader @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val chipsApiWorker: ChipsApiWorker,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val mapper: PurchasesForChipsMapper
) {

    fun loadProfile(): Single<ProfileResult> {
        // fromCallable delays reading auth info until subscription, and an exception thrown here
        // reaches onErrorReturn.
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }
            .flatMap {
                // The balance endpoint takes the quoted forms of the ids. getPurchasesForChips
                // below takes the plain ones.
                chipsApiWorker.getProfileBalanceChips(it.sessionIdWithQuotes, it.userIdWithQuotes)
            }
            .map { it ->
                val result = it.data.value.firstOrNull()
                ProfileResult(
                    UserError.NO_ERROR,
                    ProfileBalanceChips(
                        result?.activeBalance?.toDouble() ?: UNDEFINED_BALANCE
                    )
                )
            }
            .onErrorReturn { throwable ->
                ProfileResult(
                    userErrorBuilder.fromThrowable(throwable),
                    ProfileBalanceChips()
                )
            }
    }

    fun loadPurchase(): Single<PurchasesResult> {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }
            .flatMap { it ->
                chipsApiWorker.getPurchasesForChips(it.sessionId, it.userId)
            }
            .map {
                // An exception thrown by the mapper is also turned into an error result by
                // onErrorReturn.
                PurchasesResult(
                    UserError.NO_ERROR,
                    mapper.entityListToModel(it.data.value)
                )
            }
            .onErrorReturn { throwable ->
                PurchasesResult(
                    userErrorBuilder.fromThrowable(throwable),
                    null
                )
            }
    }

    data class ProfileResult(
        val userError: UserError,
        val profileBalanceChips: ProfileBalanceChips
    ) {
        /**
         * Success depends only on the error code, not on the balance value.
         */
        val isSuccessful: Boolean get() = userError == UserError.NO_ERROR
    }

    /**
     * When the request fails, purchases is null rather than an empty list.
     */
    data class PurchasesResult(
        val userError: UserError,
        val purchases: List<PurchaseForChipsModel>?
    ) {
        val isSuccessful: Boolean get() = userError == UserError.NO_ERROR
    }
}
