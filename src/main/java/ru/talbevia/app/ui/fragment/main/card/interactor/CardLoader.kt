/*
 * Loads the current card by combining a database read with a network fetch and returning one
 * Result from the pair. The network path reads auth info, fetches all cards, maps and filters them
 * down to one card, replaces the stored card with it, and then re-reads the database. Because of
 * that re-read, both paths report the card in its stored form. Failures on either path become a
 * Result that carries a UserError instead of an error signal, so the zip in loadCard still emits.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.CardMapper
import ru.talbevia.app.api.model.GetCardsResponse
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.model.Card
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.Ref
import ru.talbevia.utils.model.UserError

class CardLoader @Inject constructor(
        private val appApiWorker: AppApiWorker,
        private val authInfoRepository: AuthInfoRepository,
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val cardRepository: CardRepository,
        private val cardFilter: CardFilter
) {

    private val cardMapper = CardMapper.INSTANCE

    /**
     * zip pairs the first emission of each source, so the caller gets a single Result only after
     * both the cache read and the network path have finished.
     */
    fun loadCard(): Observable<Result> {
        val loadFromCache: Observable<Result> = loadFromCache()
        val loadFromApi: Observable<Result> = loadFromApi()
        @Suppress("RedundantLambdaArrow")
        return Observable.zip(loadFromCache, loadFromApi, { cache, api -> dataToResult(cache, api) })
    }

    /**
     * A successful network result wins. Otherwise a cached card is used, and failing that the
     * network failure is reported. Example: the network fails and the database holds a card, so
     * the cached Result is returned with NO_ERROR and isCached true.
     */
    private fun dataToResult(fromCache: Result, fromApi: Result): Result {
        return when {
            fromApi.isSuccessful -> {
                fromApi
            }
            fromCache.card != null -> {
                fromCache
            }
            else -> {
                fromApi
            }
        }
    }

    /**
     * Ref carries a missing card as a value, since an RxJava stream cannot emit null.
     */
    private fun loadFromCache(): Observable<Result> {
        return Observable
                .fromCallable { queryFromDb() }
                .map { cardRef -> Result(UserError.NO_ERROR, cardRef.get(), true) }
                .onErrorReturn { throwable -> Result(userErrorBuilder.fromThrowable(throwable), null, true) }
                .subscribeOn(AppSchedulers.db())
    }

    /**
     * Storing the filtered card and then querying the database makes this result match what
     * loadFromCache would later return.
     */
    private fun loadFromApi(): Observable<Result> {
        return Single
                .fromCallable { authInfoRepository.loadCurrent() }
                .observeOn(AppSchedulers.network())

                .flatMap { appApiWorker.getAllCards(it.sessionIdWithQuotes, it.userIdWithQuotes) }
                .map { cardResponse -> filterAndMapCardResponse(cardResponse) }
                .doOnError { error -> Result(UserError.ERROR, null, false) }

                .observeOn(AppSchedulers.db())
                .doOnSuccess { storeCard(it) }
                .flatMap { Single.fromCallable { queryFromDb() } }

                .map { Result(UserError.NO_ERROR, it.get(), false) }
                .onErrorReturn { throwable -> Result(userErrorBuilder.fromThrowable(throwable), null, false) }
                .subscribeOn(AppSchedulers.db())
                .toObservable()
    }

    /**
     * A null or empty list yields an empty Ref, which storeCard turns into clearing every stored
     * card.
     */
    private fun filterAndMapCardResponse(response: GetCardsResponse): Ref<Card> {
        val entities = response.value
        return if (entities.isNullOrEmpty()) {
            Ref.of(null)
        } else {
            val cards = cardMapper.entityListToModelList(entities)
            val filteredCard = cardFilter.filterCardList(cards)
            Ref.of(filteredCard)
        }
    }

    private fun queryFromDb(): Ref<Card> {
        return Ref.of(cardRepository.loadCurrent())
    }

    /**
     * Stored cards are always deleted first, so the repository ends up holding at most the single
     * card from this response.
     */
    private fun storeCard(ref: Ref<Card>) {
        ref.get()?.also {
            cardRepository.deleteAll()
            cardRepository.insert(it)
        } ?: cardRepository.deleteAll()
    }

    /**
     * isCached marks whether the Result came from the database read or the network path.
     */
    data class Result(val userError: UserError, val card: Card?, val isCached: Boolean) {

        val isSuccessful: Boolean get() = userError == UserError.NO_ERROR

        /**
         * A UserError other than these two constants makes both isSuccessful and isError false.
         */
        val isError: Boolean get() = userError == UserError.ERROR
    }
}
