/*
 * Loads the cheque history by reading the local cache and calling the API, then zipping the two
 * results so the API result is kept when it succeeds and the cache result otherwise. Both sources
 * turn their failures into a ResultInfo, so the combined Observable emits one item and does not
 * error from them. A successful API list also replaces the cache through storeCheques.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory.iteractor

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.ChequeMapper
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.model.Cheque
import ru.talbevia.db.repository.ChequeRepository
import ru.talbevia.utils.model.UserError

class ChequeHistoryLoader @Inject constructor(
    private val appApiWorker: AppApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val chequeRepository: ChequeRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    private val mapper = ChequeMapper.INSTANCE

    fun load(): Observable<ResultInfo> {

        val cacheObservable = loadFromCache()
        val callObservable = loadFromApi()

        // If the API fails, its error is dropped and the cache result is shown with the cache's
        // own error state, e.g. NO_ERROR with the stored cheques.
        return Observable.zip(cacheObservable, callObservable) { cache: ResultInfo, call: ResultInfo ->
            if (call.isSuccessful()) call else cache
        }
    }

    private fun loadFromApi(): Observable<ResultInfo> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap {
                appApiWorker.getChequesByContact(it.sessionIdWithQuotes, it.userIdWithQuotes)
            }
            .map { it.data.value }
            .map(mapper::entityListToChequeModelList)
            .doOnSuccess { storeCheques(it) }
            .map { ResultInfo(it, UserError.NO_ERROR) }
            .onErrorReturn { ResultInfo(emptyList(), userErrorBuilder.fromThrowable(it)) }
            .toObservable()
    }

    private fun loadFromCache(): Observable<ResultInfo> {
        return Single.fromCallable { chequeRepository.getAll() }
            .map { ResultInfo(it, UserError.NO_ERROR) }
            .onErrorReturn { ResultInfo(emptyList(), userErrorBuilder.fromThrowable(it)) }
            .toObservable()
    }

    private fun storeCheques(cheques: List<Cheque>) {
        // Deleting first means the cache then holds only the latest server list.
        chequeRepository.deleteAll()
        chequeRepository.insert(cheques)
    }

    data class ResultInfo(val cheque: List<Cheque>, val userError: UserError) {
        /**
         * Success means only that no error was recorded; an empty list with NO_ERROR still counts.
         */
        fun isSuccessful() = userError == UserError.NO_ERROR
    }
}
