/*
 * Keeps the user's cards in a local database in step with the remote API, and also binds cards and
 * counts coupons. Reads start from the cache: getCards calls fetchCards only when a refresh is
 * forced or the cache is empty. fetchCards replaces the cached rows only when the server returns
 * at least one card. CardMapper converts between entities, responses and models.
 */
package ru.talbevia.pud.data.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import ru.talbevia.pud.api.Api
import ru.talbevia.pud.api.models.request.card.BindCardRequest
import ru.talbevia.pud.api.models.request.card.BindVirtualCardRequest
import ru.talbevia.pud.api.models.request.card.CheckingCardForBindingRequest
import ru.talbevia.pud.data.models.CouponMapper
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.db.dao.CardDao
import ru.talbevia.pud.db.dao.CardDao_Impl
import timber.log.Timber
import ru.talbevia.utils.android.withQuotes
import unnamed.BaseRepository
import unnamed.CardMapper

class CardRepositoryImpl(
    val database: CardDao,
    val api: Api
) : BaseRepository() {

    suspend fun bindCard(user: User, card_number: String) =
        unwrap(api.bindCard(BindCardRequest(user.contactId, user.sessionId, "YOUR_ORG_UNIT_ID", card_number)))

    suspend fun bindVirtualCard(user: User) =
        unwrap(api.bindVirtualCard(BindVirtualCardRequest(user.contactId, user.sessionId, "PUD_vir")))

    suspend fun checkCardForBindCard(card_number: String) =
        unwrap(api.checkCardForBindCard(CheckingCardForBindingRequest(sessionId = "YOUR_SESSION_ID", cardNumber = card_number)))

    /**
     * Emits a newly mapped list on each change of the card table; mapLatest drops a mapping still
     * running when a newer emission arrives.
     */
    fun getCardsAsFlow() = (database as CardDao_Impl).let { dao ->
        dao.getAllAsFlow()
            .mapLatest { cards -> CardMapper.fromEntities(cards) }
    }

    /**
     * Takes only the first emission of the table flow, so it returns one snapshot and does not
     * keep observing.
     */
    suspend fun getFromDb() = (database as CardDao_Impl).let { dao ->
        CardMapper.fromEntities(dao.getAllAsFlow().first())
            .also { Timber.tag("CARDS").i("getFromDb: ${it.size}") }
    }

    /**
     * Only cards with statusCode 2 are kept, so a server list with no such card counts as empty in
     * fetchCards.
     */
    suspend fun getCardsRemote(user: User) =
        CardMapper.fromResponses(
            unwrap(api.getCardByContact(user.sessionId.withQuotes(), user.contactId.withQuotes()))
                .filter { it.statusCode == 2 }
        )

    // Falls back to the cached cards when the remote list is empty or could not be loaded.
    suspend fun fetchCards(user: User) = run {
        val cards = try {
            getCardsRemote(user)
        } catch (e: Exception) {
            Timber.tag("CARDS").i("fetchCards fail ${e.message}")
            emptyList()
        }
        Timber.tag("CARDS").i("fetchCards ${cards.size}")
        if (cards.isEmpty()) return@run getFromDb()
        // clearAndSave runs only for a non-empty list, so a failed or empty fetch never wipes the
        // cache.
        database.clearAndSave(CardMapper.toEntities(cards))
        cards
    }

    suspend fun getCards(user: User, forceRefresh: Boolean) = run {
        val data = getFromDb()
        // Even with forceRefresh set, a failing remote call still yields the cached list, because
        // fetchCards falls back to it.
        if (forceRefresh || data.isEmpty()) return@run fetchCards(user)
        data
    }

    /** Forgets the cached cards. */
    suspend fun clear() = database.clear()

    suspend fun getMyCouponsNumber(user: User): Int {
        return unwrap(api.getCouponsByContact(user.sessionId.withQuotes(), user.contactId.withQuotes())).map {
            // Coupons with a null or empty number are dropped before CouponMapper runs, and the
            // result is the size of its output.
            if (it.number.isNullOrEmpty()) return@map null
            it
        }.filterNotNull().let {
            CouponMapper.toCoupons(it).size
        }
    }

}
