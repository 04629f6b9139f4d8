/*
 * Loads the items of one cheque by reading the local cache and requesting the API as two
 * single-value streams, then picks one of the two results. Both loaders turn a failure into a
 * ResultInfo carrying a UserError, so an error reaches the zip as an ordinary value rather than as
 * a stream error. A successful API response replaces the cached items for that cheque before it is
 * returned, and a failed one makes the cached list the answer.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.ChequeItemMapper
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.model.ChequeItem
import ru.talbevia.db.repository.ChequeItemRepository
import ru.talbevia.utils.model.UserError

class ChequeInfoLoader @Inject constructor(
    private val appApiWorker: AppApiWorker,
    private val authInfoRepository: AuthInfoRepository,
    private val chequeItemRepository: ChequeItemRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    private val mapper = ChequeItemMapper.INSTANCE

    /**
     * Zip emits only once both sources have produced their single value, so a slow API request
     * also delays the cached result.
     */
    fun load(id: String): Observable<ResultInfo> {
        val loadFromCacheObservable =
            loadFromCache(id)

        val loadFromApiObservable =
            loadFromApi(id)

        // Prefer the API result; fall back to the cached items when the request failed
        return Observable
            .zip(loadFromCacheObservable, loadFromApiObservable, BiFunction<ResultInfo, ResultInfo, ResultInfo> { fromCache, fromApi ->
                if (fromApi.isSuccessful) {
                    fromApi
                } else {
                    fromCache
                }
            })
    }


    /**
     * The cheque id is sent wrapped in single quotes, so an id of A1 goes out as 'A1', next to the
     * session id from the current auth info.
     */
    private fun loadFromApi(id: String): Observable<ResultInfo> {
        return Single
            .fromCallable {
                authInfoRepository.loadCurrent()
            }
            .flatMap { appApiWorker.getChequeItemsByCheque(it.sessionIdWithQuotes, "'${id}'") }
            .map {
                // A missing value list becomes an empty list, which storeChequeItems then skips.
                mapper.entityListToModelList(it.data.value.orEmpty())
            }
            .doOnSuccess {
                // If saving throws, the error reaches onErrorReturn below, so the API result
                // counts as failed and load returns the cached items instead.
                storeChequeItems(it ?: emptyList())
            }
            .map {
                ResultInfo(it, UserError.NO_ERROR)
            }
            .onErrorReturn {
                val error =
                    userErrorBuilder.fromThrowable(it)
                ResultInfo(emptyList(), error)
            }
            .toObservable()
    }

    private fun loadFromCache(id: String): Observable<ResultInfo> {
        return Single.fromCallable {
            chequeItemRepository.getAllByChequeId(id)
        }
            .map {
                ResultInfo(it, UserError.NO_ERROR)
            }
            .onErrorReturn {
                val error =
                    userErrorBuilder.fromThrowable(it)
                ResultInfo(emptyList(), error)
            }
            .toObservable()
    }

    /**
     * Deletes every cached row for the first item's chequeId and saves the new list, so all items
     * are stored under that one id. An empty list leaves the old cache untouched.
     */
    private fun storeChequeItems(cheques: List<ChequeItem>) {
        if (cheques.isNotEmpty()) {
            chequeItemRepository.deleteAllById(cheques.first().chequeId)
            chequeItemRepository.save(cheques)
        }
    }

    data class ResultInfo(
        val cheque: List<ChequeItem>,
        val userError: UserError
    ) {
        /**
         * Any userError other than NO_ERROR marks the result as failed, and load uses this check
         * to choose between the API and the cache.
         */
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }
}
