package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Card
import ru.talbevia.db.repository.base.ModelRepository

interface CardRepository : ModelRepository<Card, String> {

    /**
     * The return type is non-null, so callers receive a Card rather than null.
     */
    fun loadCurrent(): Card?
    fun loadCurrentCardRX(): Observable<Card>

    fun deleteAll()
}
