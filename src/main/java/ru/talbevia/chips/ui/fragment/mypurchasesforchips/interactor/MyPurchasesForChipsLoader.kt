/*
 * Loads the current user's chip purchases and always emits a Result rather than an error. It reads
 * the stored auth info, calls the API with its session and user id, and maps the returned entities
 * to models. Any failure in these steps becomes a Result with the built error and null purchases.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.chips.api.ChipsApiWorker
import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper
import ru.talbevia.chips.model.MyPurchaseForChipsModel
import ru.talbevia.utils.model.UserError

class MyPurchasesForChipsLoader @Inject constructor(
        private val authInfoRepository: AuthInfoRepository,
        private val chipsApiWorker: ChipsApiWorker,
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val mapper: MyPurchasesForChipsMapper
) {

    data class Result(
            val userError: UserError,
            val purchases: List<MyPurchaseForChipsModel>?
    ) {
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

    fun loadMyPurchasesChips(): Single<Result> {
        // fromCallable defers the repository read until subscription, so an exception thrown there
        // also reaches onErrorReturn.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap { chipsApiWorker.getMyPurchasesForChips(it.sessionId, it.userId) }
                .map { Result(UserError.NO_ERROR, mapper.entityListToModel(it.data.value)) }
                .onErrorReturn { Result(userErrorBuilder.fromThrowable(it), null) }
    }
}
