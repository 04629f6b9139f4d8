/*
 * Turns the repository's current-card stream into a stream of that card's active balance.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor

import io.reactivex.Observable

import javax.inject.Inject

import ru.talbevia.db.repository.CardRepository

class ActiveBalanceDBLoader @Inject constructor(
    private val cardRepository: CardRepository
) {
    fun loadActiveBalance(): Observable<Double> {
        return loadFromCache()
    }

    private fun loadFromCache(): Observable<Double> {
        return cardRepository.loadCurrentCardRX()
            .map {
                // A null balance makes map throw, which ends the stream with onError.
                it.statusActiveBalance!!
            }
    }
}
