package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Card
import ru.talbevia.db.repository.base.ModelRepository

interface CardRepository : ModelRepository<Card, String> {

    /**
     * Returns null when no card is stored; callers check for it.
     */
    fun loadCurrent(): Card?
    fun loadCurrentCardRX(): Observable<Card>

    fun deleteAll()
}
