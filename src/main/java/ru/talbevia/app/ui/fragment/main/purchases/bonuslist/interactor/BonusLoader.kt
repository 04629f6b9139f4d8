/*
 * Loads the user's bonus list by zipping one result from the local store with one from the network
 * and keeping the network result when it has no error. The network path reads the current auth
 * info, calls the API, maps the response to models, replaces the stored bonuses, then wraps them
 * in a Result. Each path turns an error into a Result holding the built user error and an empty
 * list instead of failing.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.api.model.Response
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.BonusMapper
import ru.talbevia.app.api.model.GetBonusResponse
import ru.talbevia.app.model.ModelBonus
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.repository.BonusRepository
import ru.talbevia.utils.model.UserError

class BonusLoader @Inject constructor(
    private val appApiWorker: AppApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val repository: BonusRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    val mapper = BonusMapper.INSTANCE

    // The API result wins when it succeeded; otherwise the cached result is used.
    fun load(): Observable<Result> = Observable
        .zip(
            loadFromCache(),
            loadFromApi(),
            BiFunction { fromCache: Result, fromApi: Result ->
                if (fromApi.isSuccessful) fromApi
                else fromCache
            })

    /**
     * The store is rewritten in doOnSuccess, so only after the fetch and mapping succeed; if that
     * write throws, onErrorReturn makes this a failed Result and load falls back to the cached
     * list.
     */
    private fun loadFromApi(): Observable<Result> = Single
        .fromCallable { authInfoRepository.loadCurrent() }
        .flatMap { appApiWorker.getAllBonusByUser(it.sessionIdWithQuotes, it.userIdWithQuotes) }
        .map { response: Response<GetBonusResponse> -> mapper.responseListToModelList(response.data.value.orEmpty()) }
        .doOnSuccess { bonuses -> storeBonuses(bonuses ?: emptyList()) }
        .map { Result(UserError.NO_ERROR, it) }
        .onErrorReturn { throwable -> Result(userErrorBuilder.fromThrowable(throwable), emptyList()) }
        .toObservable()

    private fun loadFromCache(): Observable<Result> = Single
        .fromCallable { repository.getAll() }
        .map { entities -> mapper.entityListToModelList(entities) }
        .map { Result(UserError.NO_ERROR, it) }
        .onErrorReturn { throwable -> Result(userErrorBuilder.fromThrowable(throwable), emptyList()) }
        .toObservable()

    private fun storeBonuses(bonuses: List<ModelBonus>) {
        // Clearing first makes the store hold exactly the latest API list, with no leftover
        // entries from older loads.
        repository.deleteAll()
        repository.save(mapper.modelListToEntityList(bonuses) ?: emptyList())
    }

    data class Result(
        val userError: UserError,
        val bonusList: List<ModelBonus>?
    ) {
        /**
         * Success depends only on the error code, so a successful Result may still carry an empty
         * or null list.
         */
        val isSuccessful get() = userError == UserError.NO_ERROR
    }
}
