/*
 * Reads cards through CardDao and converts them with CardMapper, including the current card both
 * as a one-off value and as an Rx stream.
 */
package ru.talbevia.db.room.repository

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Card
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.db.room.dao.CardDao
import ru.talbevia.db.room.entity.CardEntity
import ru.talbevia.db.room.mapper.CardMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class CardRepositoryImpl @Inject constructor(
    cardMapper: CardMapper,
    appDatabase: AppDatabase
) :
    ModelRepositoryImpl<Card, CardEntity, String>(appDatabase), CardRepository {

    override val mapper: CardMapper = cardMapper
    override val dao: CardDao = appDatabase.cardDao()

    override fun loadById(id: String): Card = mapper.entityToModel(dao.getById(id))!!

    /**
     * Unlike loadById, there is no !! here, so a null from the mapper reaches the caller.
     */
    override fun loadCurrent(): Card? = mapper.entityToModel(dao.loadCurrent())

    /**
     * A null from the mapper makes !! throw inside map, which RxJava delivers to subscribers as
     * onError.
     */
    override fun loadCurrentCardRX(): Observable<Card> =
        dao.loadCurrentRX().map { card: CardEntity -> mapper.entityToModel(card)!! }.toObservable()

    override fun deleteAll() {
        dao.deleteAll()
    }

}
