/*
 * Loads promotions from Api for a user, or anonymously when none is given, and maps each returned
 * item into a Promotion with non-null defaults.
 */
package ru.talbevia.pud.data.repository

import java.util.Date

import ru.talbevia.pud.api.Api
import ru.talbevia.pud.data.models.Promotion
import ru.talbevia.pud.data.models.User

import unnamed.BaseRepository
import ru.talbevia.utils.android.withQuotes

internal class PromotionRepositoryImpl(private val api: Api) : BaseRepository() {
    suspend fun getPromotions(user: User?): List<Promotion> {
        // A null user falls back to a fixed anonymous session id, and the partner id is fixed as
        // well.
        val session =
            user?.sessionId ?: "YOUR_ANONYMOUS_SESSION_ID"
        return unwrap(api.getPromotions(session.withQuotes(), "YOUR_PARTNER_ID".withQuotes())).map {
            // A missing start or end date becomes the current time in epoch milliseconds, so such
            // a promotion's window sits at the moment of mapping; linkUrl alone is left nullable.
            Promotion(
                id = it.id ?: "",
                partnerId = it.partnerId ?: "",
                name = it.name ?: "",
                isActive = it.isActive ?: false,
                actualStart = (it.actualStart ?: Date()).time,
                actualEnd = (it.actualEnd ?: Date()).time,
                description = it.description ?: "",
                logoUrl = it.logoUrl ?: "",
                linkUrl = it.linkUrl,
                type = it.type ?: 0,
            )
        }
    }
}
