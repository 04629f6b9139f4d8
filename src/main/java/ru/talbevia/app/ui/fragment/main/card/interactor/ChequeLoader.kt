/*
 * Loads the newest cheque from the API and the cached one from the database, pairs them with zip
 * and lets setResult replace the cache when their ids differ. Through composeAdapterData, any
 * failure in either source or in the cache write becomes a ResultInfo with no cheque and the built
 * error.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.ChequeMapper
import ru.talbevia.db.model.Cheque
import ru.talbevia.db.repository.ChequeRepository
import ru.talbevia.utils.model.UserError

class ChequeLoader @Inject constructor(
    private val appApiWorker: AppApiWorker,
    private val chequeRepository: ChequeRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {
    private val mapper: ChequeMapper = ChequeMapper.INSTANCE

    data class ResultInfo(val cheque: Cheque?, val userError: UserError) {
        val isSuccessful get() = userError == UserError.NO_ERROR
    }

    fun composeAdapterData(): Observable<ResultInfo> =
            getInfo()
                    .onErrorReturn { ResultInfo(null, userErrorBuilder.fromThrowable(it)) }

    private fun getInfo(): Observable<ResultInfo> =
            Observable
                    .zip(loadFromApi(), chequeFromDb(), BiFunction { api: Cheque, cache: Cheque -> setResult(api, cache) })

    private fun chequeFromDb(): Observable<Cheque> =
            Single.fromCallable { chequeRepository.getCheque() ?: Cheque() }
                    .toObservable()

    private fun loadFromApi(): Observable<Cheque> =
            appApiWorker.getChequesByContactCheckNew(1)
                    .map { requestResponse -> mapper.entityToModelCheque(requestResponse.data.value!!.first()) }
                    .toObservable()

    // A cheque is returned only when the API one differs from the cached one, which is then replaced
    private fun setResult(api: Cheque, cache: Cheque): ResultInfo =
            if (api.id == cache.id) {
                ResultInfo(null, UserError.NO_ERROR)
            } else {
                chequeRepository.deleteAll()
                chequeRepository.insert(api)
                ResultInfo(api, UserError.NO_ERROR)
            }
}
