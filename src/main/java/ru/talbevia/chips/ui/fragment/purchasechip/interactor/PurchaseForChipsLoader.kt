/*
 * Buys a coupon and loads chip purchase lists from the chips API, wrapping each outcome in a small
 * result class. Each call reads the current auth record on subscription and passes its session and
 * user ids to the API worker. Responses are mapped to models by the injected mappers. Any thrown
 * error is turned into a UserError by onErrorReturn, so each returned Single emits a result
 * instead of failing.
 */
package ru.talbevia.chips.ui.fragment.purchasechip.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.chips.api.ChipsApiWorker
import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper
import ru.talbevia.chips.model.MyPurchaseForChipsModel
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.utils.model.UserError

class PurchaseForChipsLoader @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val chipsApiWorker: ChipsApiWorker,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val mapperMyChips: MyPurchasesForChipsMapper,
    private val mapperChips: PurchasesForChipsMapper
) {

    /**
     * An error reported inside the response goes through fromApiError, while a thrown failure goes
     * through fromThrowable; either way the result carries the UserError.
     */
    fun purchaseCoupon(purchaseId: String, productExternalId: String): Single<ResultBuyChips> {
        // fromCallable defers loadCurrent until subscription, so an exception there also reaches
        // onErrorReturn below.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap {
                chipsApiWorker.purchaseCoupon(purchaseId, productExternalId, it.sessionId, it.userId)
            }.map { response ->
                if (response.isSuccessful) {
                    ResultBuyChips(UserError.NO_ERROR)
                } else {
                    val userError = userErrorBuilder.fromApiError(response.error)
                    ResultBuyChips(userError)
                }
            }.onErrorReturn { throwable ->
                ResultBuyChips(userErrorBuilder.fromThrowable(throwable))
            }
    }

    /**
     * On any thrown failure the result holds a UserError and a null purchases list.
     */
    fun loadMyPurchasesChips(): Single<ResultMyPurchasesChips> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { chipsApiWorker.getMyPurchasesForChips(it.sessionId, it.userId) }
            .map { response ->
                val purchaseEntities = response.data.value
                val purchaseModels = mapperMyChips.entityListToModel(purchaseEntities)
                ResultMyPurchasesChips(UserError.NO_ERROR, purchaseModels)
            }.onErrorReturn { throwable ->
                ResultMyPurchasesChips(userErrorBuilder.fromThrowable(throwable), null)
            }
    }

    fun loadAllChips(): Single<ResultAllChips> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { chipsApiWorker.getPurchasesForChips(it.sessionId, it.userId) }
            .map { response ->
                val purchaseEntities = response.data.value
                val purchaseModels = mapperChips.entityListToModel(purchaseEntities)
                ResultAllChips(UserError.NO_ERROR, purchaseModels)
            }.onErrorReturn { throwable ->
                ResultAllChips(userErrorBuilder.fromThrowable(throwable), null)
            }
    }

    /**
     * purchases is null whenever the result was built from a throwable, so callers check
     * isSuccessful before reading it.
     */
    data class ResultMyPurchasesChips(
        val userError: UserError,
        val purchases: List<MyPurchaseForChipsModel>?
    ) {
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

    data class ResultAllChips(
        val userError: UserError,
        val purchases: List<PurchaseForChipsModel>?
    ) {
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

    /**
     * isSuccessful is true only when userError equals NO_ERROR.
     */
    data class ResultBuyChips(
        val userError: UserError
    ) {
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

}
