/*
 * Reads the current card from CardRepository when the Single is subscribed and wraps it in a
 * Result that is always flagged as cached. An exception from the read becomes a Result carrying
 * the built error and no card, so the Single itself does not fail.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.db.model.Card
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.utils.Ref
import ru.talbevia.utils.model.UserError

class DatabaseCardLoader @Inject constructor(
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val cardRepository: CardRepository) {

    data class Result(
            val userError: UserError,
            val card: Card?,
            val isCached: Boolean) {
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

    fun loadCard(): Single<Result> {
        return loadFromCache()
    }

    private fun loadFromCache(): Single<Result> {
        return Single
                .fromCallable { queryFromDb() }
                .map { card: Ref<Card> -> Result(UserError.NO_ERROR, card.get(), true) }
                .onErrorReturn { e -> Result(userErrorBuilder.fromThrowable(e), null, true) }
    }

    private fun queryFromDb(): Ref<Card> {
        // Ref carries a possibly absent card through fromCallable, which cannot emit null in
        // RxJava 2.
        return Ref.of(cardRepository.loadCurrent())
    }

}
